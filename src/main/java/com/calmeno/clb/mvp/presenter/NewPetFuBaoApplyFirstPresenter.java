/*
 * Fetches a list of Address1 entries and hands it to the view. getAddress raises the loading
 * state, asks the model for the list and subscribes with an ErrorHandleSubscriber built on the
 * shared RxErrorHandler. Either the list reaches showAddressResult, or the error goes to that
 * handler, and in both cases loading is hidden first. The injected helpers live in fields from
 * construction until onDestroy clears them, so requests belong before that call.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyFirstContract;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the NewPetFuBaoApplyFirst screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@ActivityScope
public class NewPetFuBaoApplyFirstPresenter extends BasePresenter<NewPetFuBaoApplyFirstContract.Model, NewPetFuBaoApplyFirstContract.View> {
    /**
     * Every subscriber this presenter creates is built from this handler; errors reach it only
     * after the view has hidden its loading state.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The injector supplies one instance per activity scope, and the base class keeps model and
     * rootView as mModel and mRootView.
     */
    @Inject
    public NewPetFuBaoApplyFirstPresenter(NewPetFuBaoApplyFirstContract.Model model, NewPetFuBaoApplyFirstContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes parentID, orderBy and appToken to the model unchanged. Loading is shown on the
     * calling thread before the request starts, and each of the two outcomes below takes it down
     * again.
     */
    public void getAddress(String parentID, String orderBy, String appToken) {
        mRootView.showLoading();
        mModel.getAddress(parentID, orderBy, appToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(mErrorHandler) {
                    // Thanks to observeOn this runs on the main thread, where the view may be
                    // touched. Loading is hidden before the list is shown.
                    @Override
                    public void onNext(ArrayList<Address1> data) {
                        mRootView.hideLoading();
                        mRootView.showAddressResult(data);
                    }

                    // Loading is hidden before delegating, because the base class hands the error
                    // to the RxErrorHandler from here on.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base cleanup runs first. After that the fields are null, so a later getAddress call
     * would build its subscriber with a null handler.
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
