/*
 * Connects a RechargeCardContract model and view through BasePresenter and keeps the injected
 * error handler, application, image loader and app manager. It makes no model calls of its own.
 * onDestroy drops every reference it holds.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.RechargeCardContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RechargeCardPresenter extends BasePresenter<RechargeCardContract.Model, RechargeCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injection entry point: model and view go to BasePresenter, and the remaining four arguments
     * are stored unchanged in this class.
     */
    @Inject
    public RechargeCardPresenter(RechargeCardContract.Model model, RechargeCardContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so once destroyed the presenter no longer references the
        // application-wide objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
