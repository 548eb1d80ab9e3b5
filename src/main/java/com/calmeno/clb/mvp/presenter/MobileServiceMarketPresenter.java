/*
 * Presenter linking a MobileServiceMarketContract model and view through BasePresenter. It keeps
 * the error handler, application, image loader and app manager that come in through its Inject
 * constructor, and drops them on destroy. It defines no request methods of its own.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MobileServiceMarketContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped to the activity component, so that component reuses this presenter instead of creating
 * another.
 */
@ActivityScope
public class MobileServiceMarketPresenter extends BasePresenter<MobileServiceMarketContract.Model, MobileServiceMarketContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MobileServiceMarketPresenter(MobileServiceMarketContract.Model model, MobileServiceMarketContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // The model and view are handed to BasePresenter and are reachable afterwards as the
        // inherited mModel and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The superclass teardown comes first; then the four injected references are nulled so the
        // presenter does not hold the application after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
