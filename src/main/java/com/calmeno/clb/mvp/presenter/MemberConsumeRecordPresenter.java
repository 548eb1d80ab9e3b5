/*
 * Presenter for the member consume-record screen; it hands the model and view to the base class,
 * keeps four injected framework helpers and starts no requests of its own.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MemberConsumeRecordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MemberConsumeRecordPresenter extends BasePresenter<MemberConsumeRecordContract.Model, MemberConsumeRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this constructor. The model and view go to the base class, and the helpers are
     * kept only in this class's private fields.
     */
    @Inject
    public MemberConsumeRecordPresenter(MemberConsumeRecordContract.Model model, MemberConsumeRecordContract.View rootView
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
        super.onDestroy();
        // Runs after the base teardown, dropping the helper references so the presenter no longer
        // holds the Application or AppManager once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
