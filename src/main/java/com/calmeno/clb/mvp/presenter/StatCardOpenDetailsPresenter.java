/*
 * Details-screen presenter that takes its model and view through the constructor and receives four
 * services by field injection afterwards; besides releasing those services in onDestroy, it issues
 * no requests itself.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.StatCardOpenDetailsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StatCardOpenDetailsPresenter extends BasePresenter<StatCardOpenDetailsContract.Model, StatCardOpenDetailsContract.View> {

    /**
     * These fields are package-private so the members injector in this package can assign them.
     * They are still null inside the constructor and stay null until injection finishes.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StatCardOpenDetailsPresenter(StatCardOpenDetailsContract.Model model, StatCardOpenDetailsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
