/*
 * Presenter for a sale detail screen with two requests, submitting a refund for one goods item and
 * loading an order's detail lines. Each request gets an Observable from the model, runs it on the
 * io scheduler, delivers results on the Android main thread and ties the subscription to the
 * view's lifecycle. Failures go to the injected RxErrorHandler, so the view is only called with
 * successful results.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SaleDetailContract;
import com.calmeno.clb.mvp.model.entity.Sales3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SaleDetailPresenter extends BasePresenter<SaleDetailContract.Model, SaleDetailContract.View> {
    /**
     * This is the error sink that both request subscribers use. It is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SaleDetailPresenter(SaleDetailContract.Model model, SaleDetailContract.View rootView,
                               RxErrorHandler handler, Application application, ImageLoader imageLoader,
                               AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the injected references are dropped so the destroyed
     * presenter no longer holds the Application or the other collaborators.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The model's Boolean result is handed unchanged to the view's refundGoodsResult.
     */
    public void refundGoods(String orderId, int goodsId, int refundCount, String refundDesc, String pics) {
        mModel.refundGoods(orderId, goodsId, refundCount, refundDesc, pics)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // Only onNext is overridden, so errors reach mErrorHandler and never reach the
                    // view.
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.refundGoodsResult(result);
                    }
                });
    }

    /**
     * Loads the detail lines of one order item by order id and goods id, and passes the whole list
     * to the view's getOrderInfo.
     */
    public void getOrderInfo(String orderId,int goodsId) {
        mModel.getOrderInfo(orderId,goodsId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Sales3.ListsBean.DetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Sales3.ListsBean.DetailBean> result) {
                        mRootView.getOrderInfo(result);
                    }
                });
    }
}
