/*
 * Presenter that links the order-management Model and View through BasePresenter and offers no
 * request methods of its own. It stores the injected error handler, application, image loader and
 * app manager, and clears them in onDestroy after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderManageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommerceCollegeOrderManagePresenter extends BasePresenter<CommerceCollegeOrderManageContract.Model, CommerceCollegeOrderManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommerceCollegeOrderManagePresenter(CommerceCollegeOrderManageContract.Model model, CommerceCollegeOrderManageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // BasePresenter receives the model and view, and the other four values are kept in this
        // class's fields.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Only then are the references cleared, so the presenter
        // stops holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
