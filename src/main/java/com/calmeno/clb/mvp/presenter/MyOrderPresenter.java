/*
 * Turns the order screens' requests into background calls on the model and hands each answer to
 * the view. Every request method takes the same path: show loading, run the model's Observable on
 * the io scheduler, deliver on the Android main thread, tie the stream to the view's lifecycle,
 * then hide loading and pass the result on, or hide loading and let the injected RxErrorHandler
 * report the failure. No per-request state is kept, so requests may overlap and each answer is
 * delivered by its own subscriber.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MyOrderContract;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.OrderResult;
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
 * Presenter of MyOrder2Fragment, MyOrderActivity, MyOrderDetailActivity: hands its requests to
 * MyOrderModel and the answers to the view.
 */
@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View> {
    /**
     * Every failure reaches this handler through ErrorHandleSubscriber's onError; it is set to
     * null in onDestroy, so a request started after that would build its subscriber with a null
     * handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /** Rows per page of the order list. */
    private static final int ROLL_PAGE = 10;

    /**
     * Dagger builds the presenter in the activity scope; the base class keeps model and rootView,
     * which the methods below reach as mModel and mRootView.
     */
    @Inject
    public MyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Unlike the first getOrderList, page size comes from the caller and not from ROLL_PAGE; the
     * OrderResult goes to commitOrderResult unchanged.
     */
    public void commitOrder(String orderId, int page, int pageSize) {
        mRootView.showLoading();
        // subscribeOn puts the model's work on the io pool and observeOn moves onNext and onError
        // to the main thread, where the view may be touched; the lifecycle binding stops delivery
        // once the view is destroyed.
        mModel.commitOrder(orderId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderResult>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResult result) {
                        mRootView.hideLoading();
                        mRootView.commitOrderResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Loading is hidden before the base subscriber forwards the error to
                        // mErrorHandler, so the indicator goes away even if reporting the error
                        // throws.
                        super.onError(t);
                    }
                });
    }

    /**
     * The Boolean from the model goes to showConfirmReceipt as is; reading true or false is left
     * to the view.
     */
    public void confirmReceipt(String orderID) {
        mRootView.showLoading();
        mModel.confirmReceipt(orderID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showConfirmReceipt(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * page is a String here, unlike the int of commitOrder, and reaches the model unchanged.
     */
    public void finishedOrder(String orderId, String page) {
        mRootView.showLoading();
        mModel.finishedOrder(orderId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.finishedOrderResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one page of orders of one type; type goes back with the list so the right tab gets it.
     */
    public void getOrderList(boolean isRefresh, String type, String token, int page) {
        // Page size is fixed at ROLL_PAGE, so any page asks for 10 rows; the model takes token
        // before type, the reverse of this method's parameter order.
        mRootView.showLoading();
        mModel.getOrderList(token, type, page, ROLL_PAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MyOrder>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<MyOrder> result) {
                        mRootView.hideLoading();
                        // type is the value captured when this request began, so two overlapping
                        // loads for different types each report their own type, whatever order
                        // they finish in.
                        mRootView.getOrderListResult(result, type);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as the overload above, but the caller picks the page size.
     */
    public void getOrderList(String type, String token, int page, int pageSize) {
        mRootView.showLoading();
        mModel.getOrderList(token, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MyOrder>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<MyOrder> result) {
                        mRootView.hideLoading();
                        mRootView.getOrderListResult(result, type);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes an order (the model sends token and order id); position stays with the screen.
     */
    public void delOrder(String token, String orderId, int position) {
        mRootView.showLoading();
        // orderId must be a decimal integer string: "42" and "0042" both become 42, while null or
        // "4a" throws NumberFormatException here, after showLoading, straight to the caller and
        // not to mErrorHandler.
        mModel.delOrder(token, Integer.parseInt(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The view receives orderId as the caller passed it, not the parsed int.
                        mRootView.delOrderResult(result, orderId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base teardown runs first, then the injected references are dropped; no request method
     * should be called after this.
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
