/*
 * Turns the category screen's list, delete and add-or-edit actions into background requests on the
 * model and hands each answer back to the view. Every request follows one path. The view's loading
 * indicator is shown, the model's Observable runs on the IO scheduler, and the result is delivered
 * on the Android main thread. The subscription is bound to the view's lifecycle. Errors go to the
 * shared RxErrorHandler after the indicator is hidden. The list request also drives the view's
 * paging state and its refresh or load-more spinners.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MeituanfenleiContract;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MeituanfenleiActivity: hands its requests to MeituanfenleiModel and the answers to
 * the view.
 */
@ActivityScope
public class MeituanfenleiPresenter extends BasePresenter<MeituanfenleiContract.Model, MeituanfenleiContract.View> {
    /**
     * Error handler injected by Dagger and given to every ErrorHandleSubscriber below; nulled in
     * onDestroy, so requests must not be started after that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by Dagger within the activity scope, so one instance serves one activity's component;
     * the base class keeps model and view as mModel and mRootView.
     */
    @Inject
    public MeituanfenleiPresenter(MeituanfenleiContract.Model model, MeituanfenleiContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes the request map to the model unchanged and returns the server's Boolean to the view
     * as is; the presenter does not act on true or false itself.
     */
    public void requestDeleteData(HashMap<String, String> request) {
        mRootView.showLoading();
        // subscribeOn moves the network work off the main thread, observeOn brings callbacks back
        // so the view can be touched, and the lifecycle binding disposes the stream when the view
        // ends, so no callback reaches a destroyed screen.
        mModel.requestDeleteData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.getDeleteDataResult(result);
                    }

                    // hideLoading runs before super so the indicator closes even though the parent
                    // class only reports the error through mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one page of the list: a refresh (isRefresh) reloads page 1 and has the view ask for page 2
     * next, a load-more asks for the page after pageNum.
     */
    public void requestGoodsTypeData(HashMap<String, String> map, boolean isRefresh, int pageNum) {
        // isRefresh and pageNum are captured by the anonymous subscriber, so the values at call
        // time decide the paging outcome when the answer arrives.
        mRootView.showLoading();
        mModel.requestGoodsTypeData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<GoodsTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GoodsTypeBean> result) {
                        mRootView.hideLoading();
                        // Paging example: a refresh sets the next page to 2; a load-more called
                        // with pageNum 3 sets it to 4. The page number is updated before the data
                        // is handed over.
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                        }
                        // isRefresh lets the view replace the list on a refresh and append to it
                        // on a load-more.
                        mRootView.setGoodsTypeResult(result, isRefresh);
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // On failure the page number is left as it was, so the next load-more asks
                        // for the same page again; the matching spinner is still closed so the
                        // list does not stay stuck in its pulling state.
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                        super.onError(t);
                    }
                });
    }

    /**
     * Adds or edits a category; the two row positions are handed back so a sort swap can
     * continue with the second row.
     */
    public void requestAddEditData(HashMap<String, String> map, int position, int ppposition) {
        // Both row positions come back unchanged through getAddEditDataResult, together with the
        // Boolean result.
        mRootView.showLoading();
        mModel.requestAddEditData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.getAddEditDataResult(result, position, ppposition);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Drops the injected helpers after the base teardown so the presenter keeps no references to
     * them once the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
