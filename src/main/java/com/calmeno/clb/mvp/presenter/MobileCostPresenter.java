/*
 * Pairs a MobileCostContract model and view in an activity-scoped presenter and keeps four shared
 * helpers beside them. Dagger builds it through the @Inject constructor, and onDestroy later
 * releases the helpers after the base class has torn itself down.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MobileCostContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MobileCostPresenter extends BasePresenter<MobileCostContract.Model, MobileCostContract.View> {
    /**
     * These four fields hold their injected values only from the constructor until onDestroy sets
     * them back to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MobileCostPresenter(MobileCostContract.Model model, MobileCostContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        // The model and view go to BasePresenter; the remaining four arguments are kept here.
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base class's teardown runs first; clearing the fields afterward leaves this
        // presenter with no reference to the Application or the other helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
