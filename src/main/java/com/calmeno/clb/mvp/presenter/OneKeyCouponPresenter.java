/*
 * Backs a coupon screen with two requests: redeeming a code and listing coupons. Each shows the
 * loading indicator, runs on an IO thread, hides the indicator on the main thread and then passes
 * the result to the view. On failure it hides the indicator and passes the error to the
 * RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.model.entity.Coupon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity component; no state is kept between calls.
 */
@ActivityScope
public class OneKeyCouponPresenter extends BasePresenter<OneKeyCouponContract.Model, OneKeyCouponContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The base class keeps the model and view as mModel and mRootView.
     */
    @Inject
    public OneKeyCouponPresenter(OneKeyCouponContract.Model model, OneKeyCouponContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Token and code are forwarded as given; the Boolean answer goes to renderGetCodeResult.
     */
    public void getCode(String token, String code) {
        mRootView.showLoading();
        mModel.getCode(token, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.renderGetCodeResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hidden before the error handler runs, so a failed redemption never
                        // leaves the indicator up.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The picking flag and page numbers are forwarded unchanged; the list goes to
     * renderCouponListResult.
     */
    public void getCouponList(String token, int currentPage, int pageSize, boolean picking) {
        mRootView.showLoading();
        mModel.getCouponList(token, currentPage, pageSize, picking)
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
