/*
 * Presenter binding a MobileRemovalstatisticsContract model and view through BasePresenter and
 * holding four injected framework objects. It exposes only construction and destruction, so any
 * data loading for this contract is not done in this class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MobileRemovalstatisticsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ActivityScope makes this a scoped binding: within a component of that scope, Dagger supplies the
 * same instance each time.
 */
@ActivityScope
public class MobileRemovalstatisticsPresenter extends BasePresenter<MobileRemovalstatisticsContract.Model, MobileRemovalstatisticsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MobileRemovalstatisticsPresenter(MobileRemovalstatisticsContract.Model model, MobileRemovalstatisticsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // Forwarding model and view to BasePresenter sets mModel and mRootView, which subclasses
        // use to request data and update the view.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then clears the handler, app manager, image loader and
        // application so they are not reachable from a presenter that outlives its screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
