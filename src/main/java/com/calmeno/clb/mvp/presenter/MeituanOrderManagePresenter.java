/*
 * Drives the order-management screen. Each public method shows the loading state, runs one model
 * request on the IO scheduler and hands the outcome to the view on the main thread, bound to the
 * view's lifecycle through RxLifecycleUtils. It covers an order detail, a paged order list and two
 * plain actions whose BaseResponse is reduced to a success flag. On every error path the loading
 * state is hidden before the throwable is passed on to the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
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
 * Presenter of MeituanOrderManageActivity, MeituanOrderManageFragment: hands its requests to
 * MeituanOrderManageModel and the answers to the view.
 */
@ActivityScope
public class MeituanOrderManagePresenter extends BasePresenter<MeituanOrderManageContract.Model, MeituanOrderManageContract.View> {
    /**
     * These are injected together with the model and view, and all four are cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MeituanOrderManagePresenter(MeituanOrderManageContract.Model model, MeituanOrderManageContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * isPrint is handed back so the view knows whether the detail is for printing.
     */
    public void getOrderDetail(HashMap<String, String> map, boolean isPrint) {
        mRootView.showLoading();
        // subscribeOn moves the network call to the IO scheduler, and observeOn brings the
        // callbacks back to the main thread, where the view may be touched. The compose step ties
        // the subscription to the view's lifecycle.
        mModel.getOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanOrderDetail>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanOrderDetail result) {
                        mRootView.hideLoading();
                        // isPrint is captured unchanged from the call, so the view receives the
                        // detail and the flag in one callback.
                        mRootView.getOrderDetailResult(result, isPrint);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Loading is hidden first so the view does not stay in its waiting state.
                        // Then super.onError hands the throwable to mErrorHandler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one page of the list: a refresh (isRefresh) reloads page 1 and has the view ask for page 2
     * next, a load-more asks for the page after pageNum.
     */
    public void getOrdersDetailData(HashMap<String, String> map, int pageNum, boolean isRefresh) {
        mRootView.showLoading();
        // The model receives only map, so pageNum and isRefresh do not choose the page that is
        // fetched. They only set the view's next page number and decide which indicator to stop.
        mModel.getOrdersDetailData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MeituanOrderListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MeituanOrderListEntity> result) {
                        mRootView.hideLoading();
                        // The page number is written before the rows are delivered, so the view
                        // already holds the next page when it handles them. For example, a
                        // load-more with pageNum 3 sets 4, while any refresh sets 2 whatever
                        // pageNum was.
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                        }
                        mRootView.getOrdersDetailDataResult(result, isRefresh);
                        // The pull-to-refresh or load-more indicator that started this request is
                        // closed only after the rows have been handed over.
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The same indicator is closed on failure too. setPageNum is not called
                        // here, so the view's page number stays as it was.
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
     * Sends a commit through the shared requestData call and reports the outcome to the view as a
     * boolean.
     */
    public void requestCommitOrder(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.requestData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Success means a non-null response whose result field equals "0". A null
                        // response gives false, and so does a null result field, because
                        // "0".equals(null) is false. For example, a result of "1" reports false.
                        mRootView.getCommitOrder(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * This follows the same flow and the same requestData call as requestCommitOrder; only the
     * view callback differs, so map alone decides what the server is asked to do.
     */
    public void requestRemindReply(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.requestData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.getRemindReply(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy, so the presenter no longer holds the error
        // handler, app manager, image loader or Application once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
