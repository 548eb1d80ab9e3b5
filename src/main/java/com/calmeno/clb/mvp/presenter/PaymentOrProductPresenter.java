/*
 * Loads two Classification lists for PaymentOrProductContract.View. getProductData and
 * getPaymentData each call the model with a fixed type string, the current user's token and the
 * caller's filter values, then deliver the list to the view on the main thread. Requests are
 * subscribed on the io scheduler and bound to the view's lifecycle; failures are left to
 * ErrorHandleSubscriber and the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PaymentOrProductContract;
import com.calmeno.clb.mvp.model.entity.Classification;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PaymentOrProductPresenter extends BasePresenter<PaymentOrProductContract.Model, PaymentOrProductContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PaymentOrProductPresenter(PaymentOrProductContract.Model model, PaymentOrProductContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * synchronized only covers building and subscribing the stream. The request itself finishes
     * asynchronously, so two calls can still have overlapping requests, and their results can
     * reach the view in either order.
     */
    public synchronized  void getProductData(String typeid, String sort , String count) {
        // The literal "cost" is the model's first argument. The token is read from UserManage at
        // call time, so a change of user between calls is picked up on the next request.
        mModel.getProductData("cost", (UserManage.getInstance()).getUser().getToken(), typeid, sort , count)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Classification>>(mErrorHandler) {
            // With no onError override, failures go through ErrorHandleSubscriber's own handling
            // with mErrorHandler rather than to a view message.
            @Override
            public void onNext(ArrayList<Classification> classifications) {
                mRootView.showProductData(classifications);
            }

        });
    }

    public synchronized void getPaymentData(String type ,String sort , String count) {
        // Same as getProductData, but with "payment" as the first argument and the result going to
        // showPaymentData.
        mModel.getPaymentData("payment", (UserManage.getInstance()).getUser().getToken(), type ,sort, count)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Classification>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Classification> classifications) {
                        mRootView.showPaymentData(classifications);
                    }

                });
    }

    /**
     * The fields are cleared after base teardown. Both request methods pass mErrorHandler to their
     * subscribers, so they must not run after this.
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
