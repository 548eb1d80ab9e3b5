/*
 * Drives the confirm-order screen. Each public method shows the loading indicator and runs one
 * model request on an IO thread. It then hands the result to a matching view callback on the main
 * thread. Both the result path and the error path hide the indicator first, and errors then go on
 * to the injected RxErrorHandler. Every subscription is bound to the view's lifecycle. The methods
 * keep no state of their own between calls; they only read the injected model, view and error
 * handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity's Dagger component, so one instance serves a screen and is built by the
 * injecting constructor below.
 */
@ActivityScope
public class OneKeyBehalfComfirmPresenter extends BasePresenter<OneKeyBehalfComfirmContract.Model, OneKeyBehalfComfirmContract.View> {
    /**
     * Receives every error a subscriber passes to super.onError; it is cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The base class keeps the model and view, which the methods reach as mModel and mRootView.
     */
    @Inject
    public OneKeyBehalfComfirmPresenter(OneKeyBehalfComfirmContract.Model model, OneKeyBehalfComfirmContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Asks the model for the order preview for the chosen coupon and address; the
     * StockStoreOrderDetail it returns goes to showOneKeyComfirmCartlist.
     */
    public void oneKeyComfirmCartlist(String couponId, String addressId) {
        // Shown before subscribing so it covers the whole request; both onNext and onError hide it
        // again.
        mRootView.showLoading();
        // subscribeOn(io) keeps the request off the main thread, observeOn(main) lets the
        // callbacks touch views, and the lifecycle binding disposes the subscription when the view
        // ends so no callback reaches a dead screen.
        mModel.oneKeyComfirmCartlist(couponId, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreOrderDetail>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreOrderDetail result) {
                        mRootView.hideLoading();
                        mRootView.showOneKeyComfirmCartlist(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hidden before super.onError so the indicator is cleared even while the
                        // error handler reports the failure.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Submits the order with the caller's salesman, coupon, address, remark and pay type;
     * goodsJson is already serialized by the caller and forwarded unchanged, and the OrderResult
     * goes to showcommitOrder.
     */
    public void commitOrder(String salesmanId, String couponId, String addressId, String remark, String payType, String goodsJson) {
        mRootView.showLoading();
        mModel.commitOrder(salesmanId, couponId, addressId, remark, payType, goodsJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderResult>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResult result) {
                        mRootView.hideLoading();
                        mRootView.showcommitOrder(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Every argument, isRefresh included, goes to the model as given; the presenter does no paging
     * of its own and passes the coupon list to renderCouponListResult.
     */
    public void getCouponList(String couponType, int currentPage, int pageSize, boolean isRefresh) {
        mRootView.showLoading();
        mModel.getCouponList(couponType, currentPage, pageSize, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Coupon>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Coupon> result) {
                        mRootView.hideLoading();
                        mRootView.renderCouponListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The map is forwarded unchanged and the answer arrives as a raw String, which
     * show_repurchase_region must interpret.
     */
    public void get_repurchase_region(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.get_repurchase_region(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.show_repurchase_region(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the injected helpers so the presenter keeps no
     * references to them once the screen is gone.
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
