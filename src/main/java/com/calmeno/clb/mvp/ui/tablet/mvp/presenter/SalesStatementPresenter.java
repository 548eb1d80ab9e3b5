/*
 * Fetches one page of SalesStatement records for a date and passes it to the statement view.
 * getData forwards the date, page number and page size to the model, shows loading, subscribes on
 * a background scheduler and handles results on the main thread. Loading is hidden on a delivered
 * page, on error after the error has been reported, and again on completion. onDestroy clears
 * every injected reference after the base cleanup.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesStatement;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SalesStatementPresenter extends BasePresenter<SalesStatementContract.Model, SalesStatementContract.View> {
    /**
     * Given to each ErrorHandleSubscriber that getData creates; onDestroy sets it to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SalesStatementPresenter(SalesStatementContract.Model model, SalesStatementContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The date, page number and page size are passed to the model as given; this method does not
     * check their range.
     */
    public void getData(String date,int pageNum,int pageSize) {
        mRootView.showLoading();
        mModel.getData(date,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesStatement>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesStatement> salesStatementList) {
                        // Loading is hidden before the page is shown, so the view leaves its
                        // loading state before rendering.
                        mRootView.hideLoading();
                        mRootView.showData(salesStatementList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is passed to the base subscriber's handler first and loading
                        // is hidden afterwards.
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Also hides loading when the stream completes without delivering a page;
                        // after a normal delivery, hideLoading therefore runs twice, once in
                        // onNext and once here.
                        mRootView.hideLoading();
                    }
                });

    }

    @Override
    public void onDestroy() {
        // The base class cleans up before the injected objects are released, so a destroyed
        // presenter refers to none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
