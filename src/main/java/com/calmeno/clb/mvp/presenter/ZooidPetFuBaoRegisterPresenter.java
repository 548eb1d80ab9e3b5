/*
 * Keeps the injected helpers for an activity-scoped registration screen and defines no requests,
 * only construction and teardown. BasePresenter holds the model and view, and onDestroy clears the
 * four helper references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.ZooidPetFuBaoRegisterContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ZooidPetFuBaoRegisterPresenter extends BasePresenter<ZooidPetFuBaoRegisterContract.Model, ZooidPetFuBaoRegisterContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Every argument comes from Dagger. The first two are handed to BasePresenter and the rest are
     * stored here.
     */
    @Inject
    public ZooidPetFuBaoRegisterPresenter(ZooidPetFuBaoRegisterContract.Model model, ZooidPetFuBaoRegisterContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The base teardown runs first. Then the four references are set to null, so the presenter no
     * longer holds the Application or other app-wide objects.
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
