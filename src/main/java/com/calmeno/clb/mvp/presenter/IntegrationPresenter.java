/*
 * Holds the model and view for its screen through BasePresenter, together with four collaborators
 * supplied through the constructor. onDestroy clears those four references when the screen ends.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.IntegrationContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IntegrationPresenter extends BasePresenter<IntegrationContract.Model,IntegrationContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IntegrationPresenter(IntegrationContract.Model model, IntegrationContract.View rootView, RxErrorHandler handler,
                                Application application, ImageLoader imageLoader,
                                AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    public synchronized void getIntegrationData(String key,String id, String start_anniversary ,String end_anniversary,String memberId) {



    }


    /**
     * Afterwards the four fields are null, so no code may use them once the view has been
     * destroyed.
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
