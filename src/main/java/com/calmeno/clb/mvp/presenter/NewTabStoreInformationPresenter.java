/*
 * Holds the injected dependencies for a store information screen but issues no requests of its
 * own. The constructor stores the handler, application, image loader and app manager, and
 * onDestroy releases them after the base class tears down.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewTabStoreInformationContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of NewTabStoreInformationFragment; the shop's details come from the signed-in user.
 */
@FragmentScope
public class NewTabStoreInformationPresenter extends BasePresenter<NewTabStoreInformationContract.Model, NewTabStoreInformationContract.View> {
    /**
     * Stored here, but no method in this class reads it before onDestroy clears it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewTabStoreInformationPresenter(NewTabStoreInformationContract.Model model, NewTabStoreInformationContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps the model and view for any use by subclasses or the framework.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before these fields are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
