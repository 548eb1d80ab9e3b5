/*
 * Activity-scoped presenter that binds the StockRemovalAnalyzeContract model and view via
 * BasePresenter and keeps four injected helpers: error handler, application, image loader and app
 * manager. It issues no requests. onDestroy calls the base teardown and then sets the four helper
 * fields to null.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalAnalyzeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StockRemovalAnalyzePresenter extends BasePresenter<StockRemovalAnalyzeContract.Model, StockRemovalAnalyzeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StockRemovalAnalyzePresenter(StockRemovalAnalyzeContract.Model model, StockRemovalAnalyzeContract.View rootView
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

    /**
     * Base teardown first, then the helpers are cleared. After this the presenter must not be used
     * for new work, since mErrorHandler is null.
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
