/*
 * Handles the course-order screen with three requests to the Model: loading the order data,
 * cancelling an order and buying a course. Each one runs on the io scheduler, delivers on the main
 * thread and is bound to the View's lifecycle. The View receives either a JSON string or a
 * Boolean. cancelOrderData and buyCourse show the loading indicator at the start and hide it on
 * success or failure. onDestroy clears the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommerceCollegeOrderPresenter extends BasePresenter<CommerceCollegeOrderContract.Model, CommerceCollegeOrderContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber. It is null after onDestroy, so none of the three
     * requests may start then.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommerceCollegeOrderPresenter(CommerceCollegeOrderContract.Model model, CommerceCollegeOrderContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取商学院课程订单数据
     */
    public void getCommerceCollegeOrderData(HashMap<String, String> params) {
        // params is handed to the Model unchanged. The subscribeOn closest to the source puts the
        // subscription on io, and observeOn moves results to the main thread.
        mModel.getCommerceCollegeOrderData(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String json) {
                        // On success the indicator is hidden before the JSON reaches the View.
                        // Errors take only the superclass path through mErrorHandler.
                        mRootView.hideLoading();
                        mRootView.showCommerceCollegeOrderData(json);
                    }
                });
    }

    /**
     * 取消商学院课程订单
     */
    public void cancelOrderData(HashMap<String, String> params) {
        // The indicator is shown first. Both onNext and onError hide it, so it clears whether the
        // call succeeds or fails.
        mRootView.showLoading();
        mModel.cancelOrderData(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean bool) {
                        mRootView.hideLoading();
                        // The Boolean from the Model goes straight to showCancelOrder without
                        // being interpreted here.
                        mRootView.showCancelOrder(bool);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is hidden before the error goes to super.onError, which
                        // still routes it to mErrorHandler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After that the four injected references are cleared, so
        // this presenter no longer keeps them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 购买课程
     */
    public void buyCourse(HashMap<String, String> params) {
        // Like cancelOrderData, this shows the indicator up front and relies on both callbacks to
        // clear it.
        mRootView.showLoading();
        mModel.buyCourse(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String json) {
                        mRootView.hideLoading();
                        mRootView.showBuyCourse(json);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is cleared first. Then the superclass hands the throwable
                        // to mErrorHandler, so a failed purchase does not leave the indicator on
                        // screen.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }
}
