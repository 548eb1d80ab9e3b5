/*
 * Fetches SalesAmount rows between a start and an end date through the model and shows them in the
 * view, with a loading indicator visible while the request is in flight. The model's request is
 * subscribed on the io scheduler, and the callbacks are observed on the Android main thread. The
 * subscription is bound to the view's lifecycle through RxLifecycleUtils. The injected
 * RxErrorHandler is the one shared piece each request uses, and onDestroy clears it along with the
 * other helpers after the base class has done its own cleanup.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PerCustomerTransactionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PerCustomerTransactionPresenter extends BasePresenter<PerCustomerTransactionContract.Model, PerCustomerTransactionContract.View> {
    /**
     * Every ErrorHandleSubscriber built in getData receives this handler. It is nulled in
     * onDestroy, so requests should start only while the presenter is alive.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PerCustomerTransactionPresenter(PerCustomerTransactionContract.Model model, PerCustomerTransactionContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The loading indicator is shown before the request starts. It is hidden when onNext
     * delivers a list, including an empty one, or when the request fails. Errors are passed to mErrorHandler.
     */
    public void getData(String startDate, String endDate) {
        mRootView.showLoading();
        // Because Schedulers.io() is the subscribeOn nearest the source, the model's request
        // begins on an io thread. observeOn moves later events onto the main thread, where the
        // view calls are made.
        mModel.getData(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesAmount> data) {
                        // Hiding happens before showData, so the view redraws with the indicator
                        // already gone.
                        mRootView.hideLoading();
                        mRootView.showData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The super call is what forwards the Throwable to mErrorHandler. Removing
                        // it would stop error reporting while still hiding the indicator.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first. The fields declared here are cleared only after it
        // returns.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
