/*
 * Runs one remote lookup for an activity-scoped screen and feeds its result to the view.
 * getAcceptPrice shows the view's loading state, hands three strings to the model, and subscribes
 * to the returned stream with an error-handling subscriber that delivers the AcceptPrice to the
 * view. The subscription is tied to the view's lifecycle through RxLifecycleUtils, and onDestroy
 * clears the injected helpers once the presenter is finished.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.WriteAddressContract;
import com.calmeno.clb.mvp.model.entity.AcceptPrice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WriteAddressPresenter extends BasePresenter<WriteAddressContract.Model, WriteAddressContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WriteAddressPresenter(WriteAddressContract.Model model, WriteAddressContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // BasePresenter keeps the model and view, and the methods below reach them as mModel and
        // mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Call this before onDestroy, because the subscriber is built from mErrorHandler and onDestroy
     * sets that field to null. The three strings go to the model unchanged.
     */
    public void getAcceptPrice(String hasKg,String tinyPrice,String value) {
        mRootView.showLoading();
        // RxJava honours the subscribeOn nearest the source, so the model's work is subscribed on
        // the io scheduler. observeOn then moves values and errors to the main thread, where the
        // view may be touched.
        mModel.getAcceptPrice(hasKg,tinyPrice,value)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AcceptPrice>(mErrorHandler) {
                    // Loading is hidden on a value and on an error. Errors go to the shared error
                    // handler.
                    @Override
                    public void onNext(AcceptPrice acceptPrice) {
                        mRootView.hideLoading();
                        mRootView.showAcceptPrice(acceptPrice);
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
