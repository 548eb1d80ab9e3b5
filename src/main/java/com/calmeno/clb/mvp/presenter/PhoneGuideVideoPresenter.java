/*
 * Presenter with no requests of its own; it receives its helpers through field injection after
 * construction and clears them in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.PhoneGuideVideoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PhoneGuideVideoPresenter extends BasePresenter<PhoneGuideVideoContract.Model, PhoneGuideVideoContract.View> {
    /**
     * Field injection sets these only after the constructor returns, so they are still null inside
     * the constructor.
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
    public PhoneGuideVideoPresenter(PhoneGuideVideoContract.Model model, PhoneGuideVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the four injected fields once the base teardown has run.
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
