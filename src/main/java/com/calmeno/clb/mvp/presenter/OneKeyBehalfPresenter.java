/*
 * Serves a one-key product list screen. It loads a filtered page of products, banners and a
 * brand/category list. It can also add a product to the stock-store cart, read the cart summary
 * and load one product's detail. getProductList, addStockStoreProduct, getGoodsdetail and
 * getBrandCatList show the loading indicator and hide it on result or error. getCartsp and
 * getBannerList run without it and leave failures to the RxErrorHandler. Each request runs on an
 * IO thread, answers on the main thread and is disposed with the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.model.entity.OneKeyProduct;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity component, holding the injected model, view and error handler.
 */
@ActivityScope
public class OneKeyBehalfPresenter extends BasePresenter<OneKeyBehalfContract.Model, OneKeyBehalfContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The base class stores the model and view as mModel and mRootView.
     */
    @Inject
    public OneKeyBehalfPresenter(OneKeyBehalfContract.Model model, OneKeyBehalfContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads a page of one-key products with the chosen filters (the model's getOneKeyProductList).
     */
    public void getProductList(String brandId, String bcatId, String petType, String scatId, String isInternal, String minPrice, String maxPrice, String key, int pageNum, int pageSize) {
        mRootView.showLoading();
        // No filter or page argument is checked or defaulted here; all ten reach the model in the
        // same order, and the product list goes to showOneKeyProductList.
        mModel.getOneKeyProductList(brandId, bcatId, petType, scatId, isInternal, minPrice, maxPrice, key, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<OneKeyProduct>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<OneKeyProduct> result) {
                        // Hidden before the list is handed over, so the view sees the indicator
                        // gone when it renders.
                        mRootView.hideLoading();
                        mRootView.showOneKeyProductList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Cleared before super.onError passes the failure to the error handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Quantity is passed as an unparsed String; the cart answer goes to showStockStoreProduct.
     */
    public void addStockStoreProduct(String productId, String propertyId, String quantity) {
        mRootView.showLoading();
        mModel.addStockStoreProduct(productId, propertyId, quantity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreProduct result) {
                        mRootView.hideLoading();
                        mRootView.showStockStoreProduct(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * No indicator and no onError override, so a failure gives the view no callback and goes only
     * to the error handler.
     */
    public void getCartsp() {
        mModel.getCartsp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreProduct result) {
                        mRootView.showCartsp(result);
                    }
                });
    }

    /**
     * Forwards goods and property ids; the product info goes to showStoreBuyData.
     */
    public void getGoodsdetail(String goodsId, String propertyId) {
        mRootView.showLoading();
        mModel.getGoodsdetail(goodsId, propertyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OneKeyProductInfo>(mErrorHandler) {
                    @Override
                    public void onNext(OneKeyProductInfo result) {
                        mRootView.hideLoading();
                        mRootView.showStoreBuyData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The raw HashMap is forwarded unchanged, and the String answer goes to showBannerList for the
     * view to interpret; this request runs without the loading indicator.
     */
    public void getBannerList(HashMap map) {
        mModel.getBannerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showBannerList(result);
                    }
                });
    }

    /**
     * The map is forwarded unchanged; unlike the banner request this one shows the indicator, and
     * its String answer goes to showBrandCatList.
     */
    public void getBrandCatList(HashMap map) {
        mRootView.showLoading();
        mModel.getBrandCatList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showBrandCatList(result);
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
