/*
 * Manages the goods category list on the store classify screen: adding or editing a category,
 * deleting one, and paging through the list. All three requests use the same pipeline: the model
 * runs on the IO scheduler, the result arrives on the main thread, the stream is bound to the
 * view's lifecycle and the loading indicator is shown before the call and hidden after it. The
 * paged request also keeps the view's page counter and its pull-to-refresh or load-more footer in
 * step with the result. On failure it closes the footer and leaves the page counter unchanged.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ElemeClassifyChildrenContract;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ElemeClassifyChildrenPresenter extends BasePresenter<ElemeClassifyChildrenContract.Model, ElemeClassifyChildrenContract.View> {
    /**
     * Shared by all three requests' subscribers to report errors left after the onError overrides.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger provides the model, the view and the app helpers.
     */
    @Inject
    public ElemeClassifyChildrenPresenter(ElemeClassifyChildrenContract.Model model, ElemeClassifyChildrenContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Add and edit go through the same model call. The parameter map decides which, and this
     * presenter does not inspect it.
     */
    public void requestAddEditData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.requestAddEditData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The Boolean is passed back as received. A false answer still counts as a
                        // finished request.
                        mRootView.getAddEditDataResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * After a refresh the next page to ask for is 2, after a load-more it is pageNum + 1; isRefresh also
     * tells the view whether to replace or append the rows.
     */
    public void requestGoodsTypeData(HashMap<String, String> params, boolean isRefresh, int pageNum) {
        // The page number is not put into params here. The caller must already have put the
        // requested page in the map.
        mRootView.showLoading();
        mModel.requestGoodsTypeData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ElemeGoodsTypeBean>(mErrorHandler) {
                    @Override
                    public void onNext(ElemeGoodsTypeBean result) {
                        mRootView.hideLoading();
                        if (isRefresh) {
                            // Sets the page counter before handing over the rows, so the view's
                            // next load-more already asks for the following page.
                            mRootView.setPageNum(2);
                            mRootView.setGoodsTypeResult(result, isRefresh);
                            // Closes the pull-to-refresh header only after the rows are set, so it
                            // stays open until the list is updated.
                            mRootView.finishRefresh();
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                            mRootView.setGoodsTypeResult(result, isRefresh);
                            // Closes the load-more footer after the appended rows are in place.
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Only the control that started the request is closed. The page counter is
                        // left unchanged, so a retry asks for the same page again.
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                        // Called after the indicator and footer are closed, so the error reaches
                        // mErrorHandler with the list already usable.
                        super.onError(t);
                    }
                });
    }

    public void requestDeleteData(HashMap<String, String> map) {
        mRootView.showLoading();
        // Delete request. It uses the same shape as requestAddEditData, and the result goes to
        // getDeleteDataResult.
        mModel.requestDeleteData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.getDeleteDataResult(result);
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
        // Runs the base teardown and then clears this presenter's own references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
