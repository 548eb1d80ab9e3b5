/*
 * Runs the discount screen's requests. Each public method gets an Observable from the injected
 * model, subscribes to it on the io scheduler and delivers the result on the Android main thread
 * to a matching view method. ErrorHandleSubscriber passes failures to the shared RxErrorHandler.
 * Each subscription is bound to the view's lifecycle so that callbacks stop when the view ends.
 * BasePresenter keeps the model and view, and onDestroy releases the other injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.entity.Coupon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreDiscountPresenter extends BasePresenter<StoreDiscountContract.Model, StoreDiscountContract.View> {

    /**
     * Each ErrorHandleSubscriber gets this handler and sends failures to it when onError is not
     * overridden, or through super.onError. onDestroy sets it to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this constructor with all six dependencies. super keeps the model and view,
     * which the methods reach as mModel and mRootView.
     */
    @Inject
    public StoreDiscountPresenter(StoreDiscountContract.Model model, StoreDiscountContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The loading indicator is shown before subscribing, and id and type go to the model
     * unchanged. The Boolean reply is passed to renderGetCodeResult before the indicator is
     * hidden.
     */
    public void getCode(String id, String type) {
        mRootView.showLoading();
        mModel.getCode(id, type).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler){

                    // hideLoading runs on a successful onNext and also on error, so the loading
                    // indicator shown above is always cleared.
                    @Override
                    public void onNext(Boolean var) {
                        mRootView.renderGetCodeResult(var);
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the failure to mErrorHandler first, and only then is
                        // the indicator hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * No loading indicator is shown here, but a successful list still calls hideLoading before
     * rendering. On failure only mErrorHandler sees the error, because onError is not overridden.
     * synchronized covers only building the subscription; the list arrives later on the main
     * thread, outside the lock.
     */
    public synchronized void getCouponList(String id, int page, int limit, boolean pullToRefresh) {
        mModel.getCouponList(id, page, limit,pullToRefresh)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Coupon>>(mErrorHandler){

                    @Override
                    public void onNext(ArrayList<Coupon> var) {
                        mRootView.hideLoading();
                        mRootView.renderCouponListResult(var);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then the injected helpers are released, so the
        // activity-scoped presenter keeps no reference to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
