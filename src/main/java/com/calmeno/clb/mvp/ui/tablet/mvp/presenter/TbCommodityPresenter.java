/*
 * Presenter bound to TbCommodityContract's model and view, which it passes to BasePresenter.
 * Dagger injects all six constructor arguments, and the four extra collaborators are kept in
 * fields. onDestroy runs the base teardown and then clears those four fields.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbCommodityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TbCommodityPresenter extends BasePresenter<TbCommodityContract.Model, TbCommodityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TbCommodityPresenter(TbCommodityContract.Model model, TbCommodityContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. The four fields are nulled afterwards so the destroyed
        // presenter stops referencing the Application and the other objects. Any use of these
        // fields after this point throws NullPointerException.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
