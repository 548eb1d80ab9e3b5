package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.LiveViewerFinishContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The end-of-live screen makes no requests and has no model (there is no LiveViewerFinishModel
 * and no module providing one), so only the view is injected and the model is an empty one.
 */
@ActivityScope
public class LiveViewerFinishPresenter extends BasePresenter<LiveViewerFinishContract.Model, LiveViewerFinishContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LiveViewerFinishPresenter(LiveViewerFinishContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // An empty model, since BasePresenter takes one and this screen has nothing to load.
        super(new LiveViewerFinishContract.Model() {
            @Override
            public void onDestroy() {
            }
        }, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
