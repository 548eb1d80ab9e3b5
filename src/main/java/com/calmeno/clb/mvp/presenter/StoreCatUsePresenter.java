/*
 * An activity-scoped presenter that receives its model, view and four helpers through constructor
 * injection. Besides construction, its only behaviour is releasing those helpers in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.StoreCatUseContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StoreCatUsePresenter extends BasePresenter<StoreCatUseContract.Model, StoreCatUseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, and the other four arguments are kept in this class's
     * fields.
     */
    @Inject
    public StoreCatUsePresenter(StoreCatUseContract.Model model, StoreCatUseContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
         this.mErrorHandler = handler;
         this.mApplication = application;
         this.mImageLoader = imageLoader;
         this.mAppManager = appManager;
    }


    /**
     * The base teardown runs first. The four helper references are then cleared, so any later use
     * of these fields after destruction would get null.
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
