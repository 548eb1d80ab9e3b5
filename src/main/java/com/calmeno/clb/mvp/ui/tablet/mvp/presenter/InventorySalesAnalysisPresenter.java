/*
 * Fetches one InventorySalesAnalysis for a begin/end range from the model and hands it to the
 * view. getData drives the whole flow. It puts the view in its loading state and subscribes to the
 * model's stream off the main thread. Then, on the main thread, it either shows the result or lets
 * the injected error handler take the failure. The subscription is bound to the view's lifecycle,
 * and onDestroy clears the injected helpers after the base teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.InventorySalesAnalysis;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventorySalesAnalysisContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 功能描述:    存货分析 销售分析
 */
@ActivityScope
public class InventorySalesAnalysisPresenter extends BasePresenter<InventorySalesAnalysisContract.Model, InventorySalesAnalysisContract.View> {
    /**
     * These are injected helpers kept for the presenter's life. mErrorHandler feeds the subscriber
     * in getData, and onDestroy sets all four to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView. The other
     * four arguments are stored in the fields above.
     */
    @Inject
    public InventorySalesAnalysisPresenter(InventorySalesAnalysisContract.Model model, InventorySalesAnalysisContract.View rootView
                                                ,RxErrorHandler handler
                                                ,Application application
                                                ,ImageLoader image
                                                ,AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = image;
        mAppManager = appManager;
    }

    /**
     * Shows the loading state before the request starts; a result or an error hides it.
     */
    public void getData(String begin,String end){
        // Loading is shown before the stream is built, so the view is already in its loading state
        // even if the request fails at once.
        mRootView.showLoading();
        // The source is subscribed on the io scheduler, because the subscribeOn nearest the source
        // picks that thread. observeOn moves doOnError and the subscriber onto the main thread, so
        // view calls happen there. doOnError hides the loader before ErrorHandleSubscriber passes
        // the error on to mErrorHandler.
        mModel.getData(begin,end).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InventorySalesAnalysis>(mErrorHandler) {
                    @Override
                    public void onNext(InventorySalesAnalysis integer) {
                        // Hides the loader first, then gives the view the single result object
                        // exactly as the model emitted it. begin and end reached the model
                        // unchanged, with no checks here.
                        mRootView.hideLoading();
                        mRootView.showData(integer);
                    }
                });
    }


    /**
     * Base teardown runs first, then the four injected helper references are cleared so the
     * destroyed presenter no longer holds them.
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
