/*
 * Presenter that receives its model, view and the shared framework helpers by injection and issues
 * no requests of its own. Its behavior is limited to storing those references at construction and
 * releasing them in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.SmallPetFuBaoRegisterContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SmallPetFuBaoRegisterPresenter extends BasePresenter<SmallPetFuBaoRegisterContract.Model, SmallPetFuBaoRegisterContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;


    @Inject
    public SmallPetFuBaoRegisterPresenter(SmallPetFuBaoRegisterContract.Model model, SmallPetFuBaoRegisterContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }



    @Override
    public void onDestroy() {
        // The base class teardown runs before the helper fields are cleared; the model and view
        // held by the base class are left to it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }



}
