/*
 * Presenter that joins a MobilePassengerStatementContract model and view through BasePresenter and
 * keeps four injected framework objects. It only does construction and teardown: it issues no
 * requests and updates no view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MobilePassengerStatementContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ActivityScope marks this as a scoped binding, so Dagger keeps one instance per component that
 * carries that scope.
 */
@ActivityScope
public class MobilePassengerStatementPresenter extends BasePresenter<MobilePassengerStatementContract.Model, MobilePassengerStatementContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MobilePassengerStatementPresenter(MobilePassengerStatementContract.Model model, MobilePassengerStatementContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // The model and view go to the base class, which holds them as the inherited mModel and
        // mRootView; the other four objects are stored here.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four references are cleared so a destroyed
        // presenter no longer holds the application or the other injected objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
