/*
 * Backs an order detail screen. It loads one order and changes its state, each time with the
 * loading indicator shown until the answer or error arrives. Requests run on an IO thread,
 * callbacks arrive on the main thread, and subscriptions end with the view's lifecycle. Errors go
 * to the RxErrorHandler after the indicator is hidden.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OrderDetailContract;
import com.calmeno.clb.mvp.model.entity.ProductOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity component, holding only injected collaborators.
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The order id and token are forwarded; the ProductOrder result goes to getOrderDetailResult.
     */
    public void getOrderDetail(String token, int orderId) {
        mRootView.showLoading();
        mModel.getOrderDetail(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ProductOrder>(mErrorHandler) {
                    @Override
                    public void onNext(ProductOrder result) {
                        mRootView.hideLoading();
                        mRootView.getOrderDetailResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The state value is passed to the model as given, with no range check here; the Boolean
     * answer goes to changeOrderStateResult.
     */
    public void changeOrderState(String token, int orderId, int state) {
        mRootView.showLoading();
        mModel.changeOrderState(token, orderId, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.changeOrderStateResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Cleared before the handler reports the failure.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base teardown first, then the injected helpers are released.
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
