/*
 * Runs one model request per getData call and routes its outcome to the view. The request is
 * subscribed on the io scheduler, its results and errors are observed on the main thread, and the
 * stream is tied to the view's lifecycle. Failure handling lives in the subscriber's own onError
 * override, not in the stream, so the handler's processing runs first and the loader is hidden
 * after it. The four injected helpers are kept until onDestroy sets them to null.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OpenQuitContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Requests sales amounts between two dates and shows them. The loader is turned on before the call
 * and off when a result list arrives or the request fails.
 */
@ActivityScope
public class OpenQuitPresenter extends BasePresenter<OpenQuitContract.Model, OpenQuitContract.View> {
    /**
     * Supplied to the subscriber in getData; null after onDestroy, so getData is only valid before
     * that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OpenQuitPresenter(OpenQuitContract.Model model, OpenQuitContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    /**
     * The dates go to the model as given. Calling getData again before a result arrives starts a
     * second request that runs alongside the first.
     */
    public void getData(String startDate, String endDate) {
        mRootView.showLoading();
        mModel.getData(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesAmount> arrayList) {
                        // Runs on the main thread because of observeOn; the loader is hidden
                        // before the list is drawn.
                        mRootView.hideLoading();
                        mRootView.showData(arrayList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Kept first so ErrorHandleSubscriber still processes the error with
                        // mErrorHandler; without it, the failure would only hide the loader here.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds these helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
