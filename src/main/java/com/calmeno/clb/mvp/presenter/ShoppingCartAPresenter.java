/*
 * Presenter that receives its model, view and the shared error handler, application, image loader
 * and app manager by constructor injection and keeps them for the activity scope. It starts no
 * requests of its own; beyond construction, its only work is dropping the helper references in
 * onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.ShoppingCartAContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShoppingCartAPresenter extends BasePresenter<ShoppingCartAContract.Model, ShoppingCartAContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public ShoppingCartAPresenter(ShoppingCartAContract.Model model, ShoppingCartAContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the four injected helpers are nulled so a destroyed
        // presenter no longer holds the Application or the other shared objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }



}
