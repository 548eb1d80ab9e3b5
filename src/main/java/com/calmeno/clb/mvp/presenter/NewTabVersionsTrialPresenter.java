/*
 * Connects the versions-trial view and model without any request methods; it only holds the
 * injected framework objects from construction until onDestroy, which hands teardown to the base
 * class and then clears them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewTabVersionsTrialContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of NewTabVersionsTrialFragment; the trial itself runs in VersionsTrialActivity.
 */
@FragmentScope
public class NewTabVersionsTrialPresenter extends BasePresenter<NewTabVersionsTrialContract.Model, NewTabVersionsTrialContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by Dagger within the fragment scope; model and view are passed straight to the base
     * class.
     */
    @Inject
    public NewTabVersionsTrialPresenter(NewTabVersionsTrialContract.Model model, NewTabVersionsTrialContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down before the local references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
