/*
 * Holds the injected helpers for an activity-scoped screen and makes no requests of its own. The
 * model and view go to BasePresenter, and onDestroy releases the rest.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.XpenseTrackerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class XpenseTrackerPresenter extends BasePresenter<XpenseTrackerContract.Model,XpenseTrackerContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies all six arguments. The model and view pass to BasePresenter, which exposes
     * them as mModel and mRootView.
     */
    @Inject
    public XpenseTrackerPresenter(XpenseTrackerContract.Model model, XpenseTrackerContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The helpers are cleared after the base teardown, so the presenter holds no reference to the
     * Application or the app-wide managers once the screen is gone.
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
