/*
 * Holds the error handler, Application, image loader and app manager for the course detail list
 * screen, and releases them in onDestroy. No request methods exist here yet, so the model and view
 * are only passed to BasePresenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 类名:CommerceCollegeMyCourseDetailListPresenter
 * ================================================
 */
@ActivityScope
public class CommerceCollegeMyCourseDetailListPresenter extends BasePresenter<CommerceCollegeMyCourseDetailListContract.Model, CommerceCollegeMyCourseDetailListContract.View> {

    /**
     * Received through injection and used only to be cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The model and view go to BasePresenter. The other four dependencies are stored in fields so
     * that onDestroy can clear them.
     */
    @Inject
    public CommerceCollegeMyCourseDetailListPresenter(CommerceCollegeMyCourseDetailListContract.Model model, CommerceCollegeMyCourseDetailListContract.View rootView, RxErrorHandler handler,
                                                      Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After that the four injected references are dropped, so
        // the presenter does not keep them past destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
