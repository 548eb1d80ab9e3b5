/*
 * Holds the model, view and injected helpers for its screen but issues no requests of its own. Its
 * only behaviour is on teardown: onDestroy calls the base class first and then clears the error
 * handler, app manager, image loader and Application references.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.FosterMennageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FosterMennagePresenter extends BasePresenter<FosterMennageContract.Model, FosterMennageContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public FosterMennagePresenter(FosterMennageContract.Model model, FosterMennageContract.View rootView, RxErrorHandler handler,
                                    Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }




    /**
     * Calls the base teardown before clearing the four fields. After this, none of them can be
     * relied on.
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
