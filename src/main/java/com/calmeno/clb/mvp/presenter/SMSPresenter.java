/*
 * Drives the SMS settings screen. getSMSInfo fetches the current settings for a token, and
 * SaveSMSInfo sends an edited SMSInfo back. Each is one model request run on the IO scheduler,
 * with its result delivered on the main thread. Both show the loading indicator before the
 * request, hide it on either outcome, and then pass the value to the matching view callback.
 * Errors go on to the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SMSContract;
import com.calmeno.clb.mvp.model.entity.SMSInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of SMSActivity: reads and saves the shop's SMS notice settings.
 */
@ActivityScope
public class SMSPresenter extends BasePresenter<SMSContract.Model, SMSContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SMSPresenter(SMSContract.Model model, SMSContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The result arrives in SMSInfoResult. On failure the view gets no result callback; only the
     * loading indicator is hidden.
     */
    public void getSMSInfo(String token) {
        mRootView.showLoading();
        mModel.SMSInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SMSInfo>(mErrorHandler) {
                    @Override
                    public void onNext(SMSInfo r) {
                        mRootView.hideLoading();
                        mRootView.SMSInfoResult(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Passing the error on lets the injected RxErrorHandler report it after
                        // the spinner is gone.
                        super.onError(t);
                    }
                });
    }

    /**
     * The Boolean the model emits goes unchanged to the view's SaveSMSInfo; the presenter does not
     * interpret it.
     */
    public void SaveSMSInfo(SMSInfo info) {
        mRootView.showLoading();
        mModel.SaveSMSInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean r) {
                        mRootView.hideLoading();
                        mRootView.SaveSMSInfo(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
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
