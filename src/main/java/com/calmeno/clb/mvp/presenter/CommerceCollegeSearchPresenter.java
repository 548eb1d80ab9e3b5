/*
 * Activity-scoped presenter that hands its model and view to BasePresenter and keeps four injected
 * helpers. The helpers are the error handler, application, image loader and app manager. It
 * defines no request methods, and the helpers are released when the presenter is destroyed.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.CommerceCollegeSearchContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommerceCollegeSearchPresenter extends BasePresenter<CommerceCollegeSearchContract.Model, CommerceCollegeSearchContract.View> {
    /**
     * Received through the constructor; none of these four fields is read elsewhere in this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommerceCollegeSearchPresenter(CommerceCollegeSearchContract.Model model, CommerceCollegeSearchContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run. From here on, all four helper fields are
        // null, so nothing in this presenter may use them after destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
