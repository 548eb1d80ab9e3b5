/*
 * Activity-scoped presenter for MobileInventoryStatementContract: it passes the model and view to
 * BasePresenter and stores four shared helpers beside them. The @Inject constructor is how Dagger
 * builds it, and onDestroy first runs the base class's teardown, then releases the stored helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MobileInventoryStatementContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MobileInventoryStatementPresenter extends BasePresenter<MobileInventoryStatementContract.Model, MobileInventoryStatementContract.View> {

    /**
     * Each of these fields is set once by the constructor and cleared in onDestroy, so each holds
     * its injected value only during the presenter's active life.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MobileInventoryStatementPresenter(MobileInventoryStatementContract.Model model, MobileInventoryStatementContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        // BasePresenter receives the model and view; only the other four arguments are stored in
        // this class.
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before clearing the fields; after this the presenter holds no
        // reference to the Application, AppManager, ImageLoader or error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
