/*
 * Carries out the cashier cart actions shared by the cashier and home screens: adding a selected
 * product, clearing the selection, and moving the order to a member by phone. All three pass the
 * user id and order number to the model. Each call shows loading, runs the model request on an IO
 * thread, then on the main thread hides loading and passes the answer to the matching view
 * callback. On an error, loading is hidden and the throwable goes to the injected error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of CashierFragment, HomeFragment, NewCashierActivity: hands its requests to
 * NewCashierModel and the answers to the view.
 */
@ActivityScope
public class NewCashierPresenter extends BasePresenter<NewCashierContract.Model, NewCashierContract.View> {
    /**
     * Given to each ErrorHandleSubscriber below so failures are reported in one place; cleared in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewCashierPresenter(NewCashierContract.Model model, NewCashierContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * All seven values go to the model as strings, count included, so this presenter does no
     * parsing or range checks. The ConsumePackage answer goes unchanged to AddSelectProductResult.
     */
    public void AddSelectProduct(String userId, String productId, String packageType, String consume, String orderNum, String count, String storeId) {
        mRootView.showLoading();
        mModel.AddSelectProduct(userId, productId, packageType, consume, orderNum, count, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConsumePackage>(mErrorHandler) {
                    // Loading is hidden before the view gets the result, so the view may start a
                    // new request from AddSelectProductResult.
                    @Override
                    public void onNext(ConsumePackage result) {
                        mRootView.hideLoading();
                        mRootView.AddSelectProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The Boolean answer is passed to ClearSelectProductResult without being inspected, so a false
     * result reaches the view the same way a true one does.
     */
    public void ClearSelectProduct(String userId, String orderNum) {
        mRootView.showLoading();
        mModel.ClearSelectProduct(userId, orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.ClearSelectProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Moves the cart to the member with this phone; the phone goes back with the cart so the view
     * can fetch it again when it comes back empty.
     */
    public void ProductToUser(String userId, String orderNum, String phone) {
        mRootView.showLoading();
        mModel.ProductToUser(userId, orderNum, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConsumePackage>(mErrorHandler) {
                    // phone is the method parameter captured by this anonymous subscriber, so the
                    // number returned with the answer is the one this request was sent with, even
                    // if another call starts meanwhile.
                    @Override
                    public void onNext(ConsumePackage result) {
                        mRootView.hideLoading();
                        mRootView.ProductToUserResult(result, phone);
                    }

                    // Hiding loading before super.onError keeps the indicator from staying up when
                    // the transfer fails.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base cleanup runs first, then the injected helpers are dropped so the destroyed screen
     * keeps no references through them.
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
