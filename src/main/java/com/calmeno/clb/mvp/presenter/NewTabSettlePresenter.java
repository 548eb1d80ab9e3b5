/*
 * Backs the settlement activity with four requests: consume records, coupons, managers and the
 * settle action itself. Each method shows loading, subscribes to its model call on an IO thread,
 * observes on the main thread and ends with the view's lifecycle. It hides loading on success or
 * failure. Consume records and settling answer with a ReceiveData.BaseResponse that the view gets
 * whole, while coupons and managers answer with a string. Failures go to the RxErrorHandler shared
 * by all four.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabSettleContract;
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
 * Presenter of NewTabSettleActivity: hands its requests to NewTabSettleModel and the answers to the
 * view.
 */
@ActivityScope
public class NewTabSettlePresenter extends BasePresenter<NewTabSettleContract.Model, NewTabSettleContract.View> {
    /**
     * One handler serves all four subscribers; onDestroy nulls it, so requests have to be made
     * before that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Activity-scoped, unlike the fragment presenters here; Dagger provides the arguments and
     * super keeps model and view.
     */
    @Inject
    public NewTabSettlePresenter(NewTabSettleContract.Model model, NewTabSettleContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The presenter does not look inside the BaseResponse; any status check is left to
     * showConsumeListData.
     */
    public void getConsumeListData(HashMap params) {
        mRootView.showLoading();
        mModel.getConsumeListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    // RxJava 2 items are never null, so result is a real BaseResponse here.
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.showConsumeListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Coupon data arrives as a string and is passed to showCouponData without parsing; params
     * reaches the model unchanged.
     */
    public void getCouponList(HashMap params) {
        mRootView.showLoading();
        mModel.getCouponList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCouponData(result);
                    }

                    // Same hide-then-report order as the other error callbacks.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The manager list string goes to showManagerLis; params is sent to the model unchanged.
     */
    public void getManagerList(HashMap params) {
        mRootView.showLoading();
        mModel.getManagerList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showManagerLis(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the settle request. The BaseResponse goes to showHanlde unexamined, and a failed
     * request skips showHanlde and goes through onError.
     */
    public void settleHanlde(HashMap params) {
        mRootView.showLoading();
        mModel.settleHanlde(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.showHanlde(result);
                    }

                    // Closing the indicator before super.onError keeps it from staying up when the
                    // settle request fails.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base teardown first, then the injected references are released.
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
