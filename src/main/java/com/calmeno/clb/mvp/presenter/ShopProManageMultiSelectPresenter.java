/*
 * Drives a multi-select product management screen. Each public method asks the injected model for
 * an Observable, subscribes on the IO scheduler, delivers on the Android main thread and hands the
 * single result to one view callback. Category and supplier lookups run with no loading indicator.
 * Product listing, deletion and the frequent switch call showLoading first and call hideLoading on
 * both success and error. Every chain is bound to the view's lifecycle through RxLifecycleUtils,
 * and failures flow into the shared RxErrorHandler through ErrorHandleSubscriber.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ShopProManageMultiSelectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShopProManageMultiSelectPresenter extends BasePresenter<ShopProManageMultiSelectContract.Model, ShopProManageMultiSelectContract.View> {
    /**
     * Shared error handler given to each ErrorHandleSubscriber; failures that reach super.onError
     * are reported through it.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Application, image loader and app manager are held from construction until onDestroy clears
     * them.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created by the dependency injector inside the activity scope; model and view are handed to
     * BasePresenter, which exposes them to this class as mModel and mRootView.
     */
    @Inject
    public ShopProManageMultiSelectPresenter(ShopProManageMultiSelectContract.Model model, ShopProManageMultiSelectContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches the category list for the given params and passes the raw String result straight to
     * the view. No loading state is shown, so a failure is seen only by the error handler.
     */
    public void getCategoryList(HashMap params) {
        // subscribeOn(io) keeps the request off the UI thread; observeOn(mainThread) is required
        // because showCategoryListData updates views.
        mModel.getCategoryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showCategoryListData(result);
                    }
                });
    }

    /**
     * Same pipeline as getCategoryList, but for suppliers, with the raw String going to
     * showSupplierListData and no loading indicator.
     */
    public void getSupplierList(HashMap params) {
        mModel.getSupplierList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showSupplierListData(result);
                    }
                });
    }

    /**
     * Lists products for the filter map. showLoading must run before the subscription so the
     * spinner is up while the IO call is in flight.
     */
    public void getProductList(HashMap params) {
        mRootView.showLoading();
        mModel.getProductList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showProductListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes the products described by params and passes the model's Boolean outcome to
     * showDeleteProductState. It uses the same show/hide loading pairing as getProductList.
     */
    public void deleteProduct(HashMap params) {
        mRootView.showLoading();
        mModel.deleteProduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showDeleteProductState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Toggles the frequent flag for the products in params and reports the Boolean outcome through
     * showProductFrequentState.
     */
    public void switchProductFrequent(HashMap params) {
        mRootView.showLoading();
        mModel.switchProductFrequent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showProductFrequentState(result);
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
