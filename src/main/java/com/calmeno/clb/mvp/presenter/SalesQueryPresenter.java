/*
 * Presenter for a sales query screen that makes no requests of its own. It only keeps the injected
 * error handler, Application, image loader and app manager, and drops them in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.SalesQueryContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SalesQueryPresenter extends BasePresenter<SalesQueryContract.Model, SalesQueryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The model and view go to BasePresenter, and the other four arguments are only stored.
     */
    @Inject
    public SalesQueryPresenter(SalesQueryContract.Model model, SalesQueryContract.View rootView,
                               RxErrorHandler handler, Application application, ImageLoader imageLoader,
                               AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The four references are cleared after the base teardown, so none of them is held past the
     * screen's end.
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
