/*
 * Presenter for the sales statement contract that issues one request and routes its outcome to the
 * view. MobileSalesStatement passes a parameter map to the model's observable, delivers results on
 * the Android main thread, and binds the subscription to the view's lifecycle. On success the view
 * receives the string response; on failure the shared RxErrorHandler receives the error. Either
 * way the view's loading indicator is hidden. onDestroy releases the injected references after the
 * base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ActivityScope gives one presenter per activity-scoped component, so repeated requests from the
 * same screen go through the same instance.
 */
@ActivityScope
public class MobileSalesStatementPresenter extends BasePresenter<MobileSalesStatementContract.Model, MobileSalesStatementContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MobileSalesStatementPresenter(MobileSalesStatementContract.Model model, MobileSalesStatementContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // The base class keeps the model and view as mModel and mRootView, which
        // MobileSalesStatement uses below.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    /**
     * The map goes to the model unchanged; this method neither checks nor copies it, so its keys
     * and values must already be what the model expects.
     */
    public void MobileSalesStatement(HashMap<String,String> map) {
        // observeOn(mainThread) makes onNext and onError run on the UI thread, where the view can
        // be touched. bindToLifecycle ends the subscription when mRootView's lifecycle ends, so no
        // callback reaches a destroyed view.
        mModel.MobileSalesStatement(map).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.<String>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        // Loading is hidden here on success and in onError on failure; this method
                        // never shows it, so the caller is expected to.
                        mRootView.hideLoading();
                        mRootView.showMobileSalesStatement(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Loading is hidden before super.onError so that the indicator still goes
                        // away if the error handler's own handling throws or shows something else.
                        mRootView.hideLoading();
                        super.onError(t);
                    }

                });
    }

    @Override
    public void onDestroy() {
        // Clearing mErrorHandler does not affect a subscriber that is already running, because
        // that subscriber received the handler when it was created.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
