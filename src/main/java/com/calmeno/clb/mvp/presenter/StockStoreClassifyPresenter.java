/*
 * Stock store classification presenter that holds its model, view and four constructor-injected
 * services, starts no requests of its own, and clears the services in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StockStoreClassifyPresenter extends BasePresenter<StockStoreClassifyContract.Model, StockStoreClassifyContract.View> {

    /**
     * Every dependency is a constructor argument, so the presenter is fully set up once
     * construction returns.
     */
    @Inject
    public StockStoreClassifyPresenter(StockStoreClassifyContract.Model model, StockStoreClassifyContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication,
                                       ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The base cleanup runs first. The service references are then cleared, so the destroyed
     * presenter no longer keeps the application or the other services reachable.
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
