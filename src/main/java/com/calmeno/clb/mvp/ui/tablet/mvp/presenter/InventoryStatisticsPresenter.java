/*
 * Loads one InventoryStatisticsData from the model, with no arguments, and shows it on the view.
 * getData sets the loading state and subscribes to the model's stream on the io scheduler, then
 * switches to the main thread. The result goes either to the view's showData or, on failure,
 * through an onError override that hides the loader and hands the error to the injected
 * RxErrorHandler. The subscription follows the view's lifecycle, and onDestroy clears the injected
 * helpers after the base teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.InventoryStatisticsData;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryStatisticsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InventoryStatisticsPresenter extends BasePresenter<InventoryStatisticsContract.Model, InventoryStatisticsContract.View> {
    /**
     * These are injected helpers kept for the presenter's life. mErrorHandler feeds the subscriber
     * in getData, and onDestroy sets all four to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView. The
     * remaining four arguments are stored in the fields above.
     */
    @Inject
    public InventoryStatisticsPresenter(InventoryStatisticsContract.Model model, InventoryStatisticsContract.View rootView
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

    public void getData(){
        // Loading is shown before the stream is built, so the view is in its loading state even if
        // the request fails at once.
        mRootView.showLoading();
        // The source is subscribed on the io scheduler, because the subscribeOn nearest the source
        // picks that thread. observeOn then delivers onNext and onError on the main thread, where
        // the view calls are made.
        mModel.getData().subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InventoryStatisticsData>(mErrorHandler) {
                    @Override
                    public void onNext(InventoryStatisticsData integer) {
                        // Hides the loader on success; failures go to the error handler and
                        // onError hides the loader for them.
                        mRootView.hideLoading();
                        mRootView.showData(integer);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The loader is hidden before super.onError, so the view leaves its
                        // loading state before the error handler reports the failure.
                        mRootView.hideLoading();
                        super.onError(t);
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
