/*
 * Presenter that holds its model, view and four shared app services and defines no requests of its
 * own. onDestroy releases the service references after the base cleanup.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.AddRecordActivityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddRecordActivityPresenter extends BasePresenter<AddRecordActivityContract.Model, AddRecordActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * AddRecordActivityPresenter_Factory calls this constructor and supplies the arguments from
     * its providers in this order.
     */
    @Inject
    public AddRecordActivityPresenter(AddRecordActivityContract.Model model, AddRecordActivityContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared, so the presenter holds none of
        // these references once its view is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
