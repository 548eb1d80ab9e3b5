/*
 * Backs a one-key product detail screen. It loads goods detail, adds a product to the stock-store
 * cart and reads the cart summary. It also lists, loads and edits addresses and checks delivery
 * data for a property id. Five methods (goods detail, add product, get address, edit address,
 * address list) show the loading indicator and hide it on result or error. getCartsp and
 * getCheckJDdelivery run without it. Every request runs on an IO thread, answers on the main
 * thread and is disposed with the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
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
 * One instance per activity component; it holds the injected model, view and error handler, with
 * no state of its own between calls.
 */
@ActivityScope
public class OneKeyBehalfDetailPresenter extends BasePresenter<OneKeyBehalfDetailContract.Model, OneKeyBehalfDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The base class keeps the model and view as mModel and mRootView for every method below.
     */
    @Inject
    public OneKeyBehalfDetailPresenter(OneKeyBehalfDetailContract.Model model, OneKeyBehalfDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Forwards the goods and property ids; the OneKeyProductInfo result goes to showStoreBuyData.
     */
    public void getGoodsdetail(String goodsId, String propertyId) {
        mRootView.showLoading();
        // IO thread for the request, main thread for the callbacks, and disposal once the view's
        // lifecycle ends.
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
                        // Hidden before the error handler runs, so a failed request never leaves
                        // the indicator up.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Quantity travels as a String and is not parsed or checked here; the StockStoreProduct answer
     * is the same type getCartsp delivers, and goes to showStockStoreProduct.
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
     * The three ids are forwarded as given; the list of Address1 entries goes to
     * showAddressResult.
     */
    public void getAddress(String areaId, String shopId, String addId) {
        mRootView.showLoading();
        mModel.getAddress(areaId, shopId, addId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address1> result) {
                        mRootView.hideLoading();
                        mRootView.showAddressResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The caller builds the edit map and it is forwarded unchanged; the Boolean answer goes to
     * showAddressStatu.
     */
    public void editAddress(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.editAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showAddressStatu(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Needs no arguments; the list of Address entries goes to showAddressDatas.
     */
    public void getAddressDatas() {
        mRootView.showLoading();
        mModel.getAddressDatas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> result) {
                        mRootView.hideLoading();
                        mRootView.showAddressDatas(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Neither shows nor hides the loading indicator; onError is not overridden, so on failure only
     * the RxErrorHandler acts and the view gets no callback.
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
     * Runs silently like getCartsp; the Goodsdetail.JdextraBean for the given property id goes to
     * showJDdelivery, and errors reach only the RxErrorHandler.
     */
    public void getCheckJDdelivery(String propertyId) {
        mModel.getCheckJDdelivery(propertyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Goodsdetail.JdextraBean>(mErrorHandler) {
                    @Override
                    public void onNext(Goodsdetail.JdextraBean result) {
                        mRootView.showJDdelivery(result);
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
