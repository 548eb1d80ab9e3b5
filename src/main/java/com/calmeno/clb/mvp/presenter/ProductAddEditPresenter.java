/*
 * Serves a product form through seven requests. Two load the lookup lists of units and brands. One
 * asks for a bar code, two fetch an existing product by id or by code, and two send an add or an
 * edit. The Model builds every request from a token and form values. Each runs on the IO
 * scheduler, returns on the main thread and is bound to the view's lifecycle. The two lookup loads
 * run without the loading indicator and leave their errors to the RxErrorHandler alone. The other
 * five show the indicator and hide it on both success and failure.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ProductAddEditContract;
import com.calmeno.clb.mvp.model.entity.Brand;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProductAddEditPresenter extends BasePresenter<ProductAddEditContract.Model, ProductAddEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProductAddEditPresenter(ProductAddEditContract.Model model, ProductAddEditContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // Sets the inherited mModel and mRootView used by all seven requests.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getUnits(String token) {
        // No loading indicator here, so this load neither shows nor hides the spinner used by the
        // other requests. Its failure goes only to the handler, and the view gets no callback.
        mModel.getUnits(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Unit>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Unit> result) {
                        // The list is handed over as received, so an empty list reaches the view
                        // the same way as a full one.
                        mRootView.getUnitResult(result);
                    }
                });
    }

    public void getBrandsList(String token, String keyword) {
        // keyword is passed through unchanged, with no trimming or empty check here, so an empty
        // keyword goes out as is.
        mModel.getBrandsList(token, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Brand>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Brand> result) {
                        // Same as getUnits: no spinner and no onError override.
                        mRootView.getBrandsListResult(result);
                    }
                });
    }

    public void getBarCode(String token) {
        mRootView.showLoading();
        // The bar code comes back as a plain String and reaches the view through getBarCodeResult.
        mModel.getBarCode(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.getBarCodeResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getProduct(String token, String productId) {
        mRootView.showLoading();
        // productId is a String and goes to the model unchanged, with no check that it is
        // non-empty.
        mModel.getProduct(token, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Product>(mErrorHandler) {
                    @Override
                    public void onNext(Product result) {
                        mRootView.hideLoading();
                        // A product found by id arrives through getProductResult. The lookup by
                        // code below uses a separate callback, so the view can handle the two
                        // cases differently.
                        mRootView.getProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getProductByCode(String token, String code) {
        mRootView.showLoading();
        // Same flow as getProduct, keyed by a code instead of an id.
        mModel.getProductByCode(token, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Product>(mErrorHandler) {
                    @Override
                    public void onNext(Product result) {
                        mRootView.hideLoading();
                        mRootView.getProductResultByCode(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void addProduct(String token, String supplierId, String barCode, String nodaze, String isMinus, String name, String namePy, String spec, String unit, String bigType, String smallType, String price, String memberPrice, String brand, String stock, String isRemind, String remind, String petCatId, String barCodes, HashMap<String, String> extra) {
        mRootView.showLoading();
        // All twenty arguments go to the model in the order they arrive, so any change to the
        // model's parameter list must be matched here and at the caller. Every value stays a
        // String, and fields such as price or stock are not parsed or checked here.
        mModel.addProduct(token, supplierId, barCode, nodaze, isMinus, name, namePy, spec, unit, bigType, smallType, price, memberPrice, brand, stock, isRemind, remind, petCatId, barCodes, extra)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The Boolean goes to addProductResult. editProduct reports through
                        // editProductResult, so the view can tell which save finished.
                        mRootView.addProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Hide first, then hand the error to the shared handler. The same pair
                        // appears in each request here that shows the indicator.
                        super.onError(t);
                    }
                });
    }

    public void editProduct(String token, String productId, String supplierId, String barCode, String nodaze, String isMinus, String name, String namePy, String spec, String unit, String bigType, String smallType, String price, String memberPrice, String brand, String isRemind, String remind, String petCatId, String barCodes, HashMap<String, String> extra) {
        mRootView.showLoading();
        // Differs from addProduct in two ways: it takes productId right after the token, and it
        // has no stock argument, so stock is not sent with an edit. The rest goes to the model in
        // the same order as for an add.
        mModel.editProduct(token, productId, supplierId, barCode, nodaze, isMinus, name, namePy, spec, unit, bigType, smallType, price, memberPrice, brand, isRemind, remind, petCatId, barCodes, extra)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The edit's Boolean has its own callback, separate from the one
                        // addProduct uses.
                        mRootView.editProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Hide the indicator so a failed edit does not leave it showing, then
                        // defer to the handler.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. Every request passes mErrorHandler to its subscriber, so
        // none should start after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
