/*
 * Holds a model and view for the IncomeMoneyDetails contract together with the injected error
 * handler, application, image loader and app manager. It has no request methods, so nothing here
 * calls the model or the view beyond what the base class does. onDestroy releases the helpers
 * after base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.IncomeMoneyDetailsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IncomeMoneyDetailsPresenter extends BasePresenter<IncomeMoneyDetailsContract.Model, IncomeMoneyDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IncomeMoneyDetailsPresenter(IncomeMoneyDetailsContract.Model model, IncomeMoneyDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the four helpers are set to null so the presenter no longer
        // refers to the Application or AppManager once its screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
