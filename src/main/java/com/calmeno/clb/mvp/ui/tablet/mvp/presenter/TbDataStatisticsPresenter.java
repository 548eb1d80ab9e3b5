/*
 * Presenter bound to TbDataStatisticsContract's model and view, which it passes to BasePresenter.
 * The constructor also receives an RxErrorHandler, the Application, an ImageLoader and an
 * AppManager, and keeps them in fields. onDestroy runs the base teardown and then drops those four
 * references.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbDataStatisticsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TbDataStatisticsPresenter extends BasePresenter<TbDataStatisticsContract.Model, TbDataStatisticsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TbDataStatisticsPresenter(TbDataStatisticsContract.Model model, TbDataStatisticsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown must run before the fields are cleared. Once they are nulled, the
        // destroyed presenter keeps none of the injected objects reachable, and any later access
        // to them throws NullPointerException.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
