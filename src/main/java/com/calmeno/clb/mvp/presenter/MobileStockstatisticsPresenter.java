/*
 * Presenter that holds a MobileStockstatisticsContract model and view through BasePresenter, along
 * with four injected framework objects. Its only behaviour is the injected constructor and the
 * teardown that releases those objects, so it issues no requests for this contract.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MobileStockstatisticsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ActivityScope lets Dagger hand out one shared instance within a component of that scope.
 */
@ActivityScope
public class MobileStockstatisticsPresenter extends BasePresenter<MobileStockstatisticsContract.Model, MobileStockstatisticsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MobileStockstatisticsPresenter(MobileStockstatisticsContract.Model model, MobileStockstatisticsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // BasePresenter takes the model and view, which subclass code then reaches through mModel
        // and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the four references are cleared, so nothing here depends on
        // them once the presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
