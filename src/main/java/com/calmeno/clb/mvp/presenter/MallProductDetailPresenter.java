/*
 * Presents a single product's detail screen: loading the product, adding it to the cart and
 * reading cart info. Each request is made through the contract Model on an io thread, and its
 * result is handed to the View on the main thread. Errors go to the shared RxErrorHandler, and
 * each stream is bound to the View's lifecycle. Only the add-to-cart request drives a loading
 * indicator.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MallProductDetailContract;
import com.calmeno.clb.mvp.model.entity.AddCartBean;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 有关产品详情的接口表现层
 *
 * ================================================
 */
@ActivityScope
public class MallProductDetailPresenter extends BasePresenter<MallProductDetailContract.Model, MallProductDetailContract.View> {

    /**
     * Shared by the subscribers of all three requests; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MallProductDetailPresenter(MallProductDetailContract.Model model, MallProductDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps the model and view that the methods read as mModel and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getProduct(String token, int productId, int pageType) {
        // pageType is passed to the Model unchanged; the first subscribeOn keeps the request on
        // io, and observeOn returns the result to the main thread.
        mModel.getProduct(token, productId, pageType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MallProduct>(mErrorHandler) {
                    @Override
                    public void onNext(MallProduct bean) {
                        mRootView.getProductResult(bean);
                    }
                });
    }

    /**
     * The loading indicator is shown before the request starts and is hidden in onNext or, if
     * the request fails, in onError.
     */
    public void addProductCart(String token, int productId, int num, int type) {
        // Called synchronously on the caller's thread before subscribing, so the indicator appears
        // even before the request is scheduled.
        mRootView.showLoading();
        mModel.addProduct(token, productId, num, type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddCartBean>(mErrorHandler) {
                    @Override
                    public void onNext(AddCartBean addCartBean) {
                        // The result is delivered to the View first, and only then is the
                        // indicator hidden.
                        mRootView.addProductResult(addCartBean);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base onError runs first so the failure is reported through the error
                        // handler, and then the indicator is closed.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void getCartInfo(String token) {
        // No indicator and no retry; a failure only reaches the error handler.
        mModel.getCartInfo(token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CartInfo>(mErrorHandler) {
                    @Override
                    public void onNext(CartInfo cartInfo) {
                        mRootView.getCartInfoResult(cartInfo);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected helpers are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
