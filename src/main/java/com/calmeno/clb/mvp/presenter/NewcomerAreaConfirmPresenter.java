/*
 * Drives a newcomer-area order confirmation: it loads the cart-based order details, the user's
 * addresses and the order submission, in whatever order the view calls them. Every request shows
 * the loading state, runs the model's observable on an IO thread, returns on the main thread and
 * is bound to the activity's lifecycle. Results arrive as typed entities (StockStoreOrderDetail, a
 * list of Address, OrderResult) and are handed to the view unchanged. Both overloads of
 * comfirmCartlist feed showComfirmCartlist, and both submission methods feed showcommitOrder, so
 * the view receives each kind of answer through one method whichever call produced it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewcomerAreaConfirmActivity: hands its requests to NewcomerAreaConfirmModel and the
 * answers to the view.
 */
@ActivityScope
public class NewcomerAreaConfirmPresenter extends BasePresenter<NewcomerAreaConfirmContract.Model, NewcomerAreaConfirmContract.View> {
    /**
     * Shared by all five request subscribers for central error reporting and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds one per activity component; model and view are passed to the base class.
     */
    @Inject
    public NewcomerAreaConfirmPresenter(NewcomerAreaConfirmContract.Model model, NewcomerAreaConfirmContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The one-argument form sends only the cart ids. The three-argument overload below also sends
     * the store id and SKU attribute value, and both answers land in showComfirmCartlist.
     */
    public void comfirmCartlist(String cartIds) {
        mRootView.showLoading();
        // subscribeOn keeps the request off the main thread, and bindToLifecycle ends the
        // subscription when the activity is destroyed.
        mModel.comfirmCartlist(cartIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreOrderDetail>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreOrderDetail result) {
                        // The StockStoreOrderDetail is handed over as received, after the loading
                        // state is hidden.
                        mRootView.hideLoading();
                        mRootView.showComfirmCartlist(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the loading state before ErrorHandleSubscriber passes the error to
                        // the RxErrorHandler; the view gets no callback of its own for the
                        // failure.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Differs from the overload above only in the extra store and SKU values passed to the model.
     */
    public void comfirmCartlist(String cartIds, String esStoreId, String skuAttrValue) {
        mRootView.showLoading();
        mModel.comfirmCartlist(cartIds, esStoreId, skuAttrValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreOrderDetail>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreOrderDetail result) {
                        mRootView.hideLoading();
                        mRootView.showComfirmCartlist(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Submits the order from a String-to-String map given to the model unchanged, and the
     * OrderResult goes to the same showcommitOrder as commitOrder's result.
     */
    public void commitAreaconfimOrder(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        mModel.commitAreaconfimOrder(hashMap)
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
     * The six strings go to the model in the same order. Because commitAreaconfimOrder also ends
     * in showcommitOrder, the view cannot tell which call produced a given OrderResult.
     */
    public void commitOrder(String addressId, String couponId, String remarks, String payType, String payPwd, String storeId) {
        mRootView.showLoading();
        mModel.commitOrder(addressId, couponId, remarks, payType, payPwd, storeId)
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
     * Takes no arguments, so the model decides which addresses to return.
     */
    public void getAddress() {
        mRootView.showLoading();
        mModel.getAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    // The whole list is passed to showAddress; the presenter neither filters it
                    // nor picks a default address.
                    @Override
                    public void onNext(ArrayList<Address> result) {
                        mRootView.hideLoading();
                        mRootView.showAddress(result);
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
        // The base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
