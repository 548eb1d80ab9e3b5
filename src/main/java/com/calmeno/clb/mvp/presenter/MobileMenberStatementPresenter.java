/*
 * Pairs a MobileMenberStatementContract model and view inside an activity-scoped presenter and
 * stores an error handler, Application, ImageLoader and AppManager beside them. Dagger uses the
 * @Inject constructor to build it, and onDestroy runs the base class's teardown before dropping
 * those four references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MobileMenberStatementContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MobileMenberStatementPresenter extends BasePresenter<MobileMenberStatementContract.Model, MobileMenberStatementContract.View> {
    /**
     * These four fields are filled once by the constructor and cleared by onDestroy, so each holds
     * its injected value only between the two.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MobileMenberStatementPresenter(MobileMenberStatementContract.Model model, MobileMenberStatementContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        // The super call comes first, giving BasePresenter the model and view before the helper
        // fields are set.
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the fields are nulled; from then on the presenter holds no
        // reference to the Application, AppManager, ImageLoader or error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
