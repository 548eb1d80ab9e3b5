/*
 * Presenter for TbStatisticsContract's model and view. The model and view go to BasePresenter. The
 * injected error handler, application, image loader and app manager are stored here for the
 * presenter's lifetime and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbStatisticsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TbStatisticsPresenter extends BasePresenter<TbStatisticsContract.Model, TbStatisticsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * TbStatisticsPresenter_Factory calls this with one value from each of its six providers, in
     * this parameter order.
     */
    @Inject
    public TbStatisticsPresenter(TbStatisticsContract.Model model, TbStatisticsContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class cleans up before the four fields below are set to null, so the injected
        // objects are released once the presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
