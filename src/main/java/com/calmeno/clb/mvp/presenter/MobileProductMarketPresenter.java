/*
 * Presenter that pairs a MobileProductMarketContract model and view through BasePresenter and
 * keeps the injected error handler, application, image loader and app manager. It defines no
 * request methods, only the injected constructor and the teardown that releases those references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MobileProductMarketContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped to the activity, so one component of that scope reuses a single instance.
 */
@ActivityScope
public class MobileProductMarketPresenter extends BasePresenter<MobileProductMarketContract.Model, MobileProductMarketContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MobileProductMarketPresenter(MobileProductMarketContract.Model model, MobileProductMarketContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // BasePresenter must receive the model and view here; subclasses reach them afterwards
        // through the inherited fields.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown before nulling the four extra references, so the base class's
        // own cleanup finishes first.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
