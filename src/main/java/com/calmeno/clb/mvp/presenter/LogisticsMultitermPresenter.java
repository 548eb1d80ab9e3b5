/*
 * A presenter with no request methods: it receives its model and view through the constructor and
 * its four framework objects through field injection, then drops those four in onDestroy. The
 * fields are package-private so that LogisticsMultitermPresenter_MembersInjector, in the same
 * package, can assign them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.LogisticsMultitermContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LogisticsMultitermPresenter extends BasePresenter<LogisticsMultitermContract.Model, LogisticsMultitermContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LogisticsMultitermPresenter(LogisticsMultitermContract.Model model, LogisticsMultitermContract.View rootView) {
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
