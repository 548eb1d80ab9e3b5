/*
 * Runs the add-manager screen's server requests. A public method shows the view's loading
 * indicator and asks the model for an Observable built from the caller's params map. That request
 * runs on the RxJava IO scheduler, and its result comes back on the Android main thread. A result
 * hides the indicator and goes to the view method for that request; a failure hides it and goes to
 * the shared RxErrorHandler. The requests are independent of one another, and onDestroy releases
 * the injected helpers after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabAddManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewTabAddManagerActivity: hands its requests to NewTabAddManagerModel and the
 * answers to the view.
 */
@ActivityScope
public class NewTabAddManagerPresenter extends BasePresenter<NewTabAddManagerContract.Model, NewTabAddManagerContract.View> {
    /**
     * Passed into every ErrorHandleSubscriber below, which routes failures through it. It is set
     * to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds one instance per activity scope. The contract's model and view go to the base
     * class, which exposes them as mModel and mRootView for every request method.
     */
    @Inject
    public NewTabAddManagerPresenter(NewTabAddManagerContract.Model model, NewTabAddManagerContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends the params map as a new manager and passes the Boolean answer to showAddManager.
     * Example: a call that succeeds with true runs showLoading, then the request on an IO thread,
     * then hideLoading and showAddManager(true) on the main thread.
     */
    public void addManager(HashMap params) {
        mRootView.showLoading();
        // The request is kept off the main thread, while observeOn lets the callbacks touch
        // widgets. The lifecycle binding ends the subscription with the view, so no callback
        // reaches a destroyed screen.
        mModel.addManager(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // hideLoading is reached only from onNext or onError. A stream that completes
                    // without a value leaves the indicator as it is.
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showAddManager(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is cleared first, then super.onError hands the throwable
                        // to RxErrorHandler for reporting.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches manager groups and passes the String answer on as it is.
     */
    public void getManagerGroupList(HashMap params) {
        mRootView.showLoading();
        mModel.getManagerGroupList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showManagerGroupList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getReuseAccount(HashMap params) {
        mRootView.showLoading();
        mModel.getReuseAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showReuseAccount(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike the String requests, this one delivers a ReceiveData.BaseResponse, so the view
     * receives the response object itself.
     */
    public void getReuseAccountCode(HashMap params) {
        mRootView.showLoading();
        mModel.getReuseAccountCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.showReuseAccountCode(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getShopList(HashMap params) {
        mRootView.showLoading();
        mModel.getShopList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showShopList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * After the base teardown, the held references are nulled so the finished presenter keeps no
     * app-wide objects alive. A request started afterwards would give ErrorHandleSubscriber a null
     * handler.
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
