/*
 * Activity-scoped presenter that links the TabMemberRechargeContract model and view through
 * BasePresenter and keeps the injected error handler, application, image loader and app manager.
 * It defines no requests. Its only logic is onDestroy, which lets the base class tear down first
 * and then sets the four helper fields to null.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabMemberRechargeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TabMemberRechargePresenter extends BasePresenter<TabMemberRechargeContract.Model, TabMemberRechargeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TabMemberRechargePresenter(TabMemberRechargeContract.Model model, TabMemberRechargeContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clearing the fields after the base teardown leaves the presenter with no references to the
     * Application or the helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
