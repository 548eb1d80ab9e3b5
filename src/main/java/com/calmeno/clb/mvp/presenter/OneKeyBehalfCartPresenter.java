/*
 * Backs the one-key purchase cart screen, covering the cart for an address, changing a line's
 * count, removing lines, and loading the user's addresses. Every method follows the same path:
 * show the loading dialog, run one model request on the io scheduler bound to the view's
 * lifecycle, then call one view callback on the main thread. On failure, the dialog is hidden and
 * the error is reported through the injected RxErrorHandler. The methods share no state, so the
 * screen sets the order of calls, such as fetching addresses before asking for the cart of one of
 * them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalCart;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OneKeyBehalfCartPresenter extends BasePresenter<OneKeyBehalfCartContract.Model, OneKeyBehalfCartContract.View> {
    /**
     * Given to every request's ErrorHandleSubscriber and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OneKeyBehalfCartPresenter(OneKeyBehalfCartContract.Model model, OneKeyBehalfCartContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the one-key purchase cart for the chosen address (the model's getOneKeyBehalCartList).
     */
    public void getOneKeyCartList(String addressId) {
        mRootView.showLoading();
        // The addressId is passed through unchanged. The view receives the whole OneKeyBehalCart
        // object in a single callback.
        mModel.getOneKeyBehalCartList(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OneKeyBehalCart>(mErrorHandler) {
                    @Override
                    public void onNext(OneKeyBehalCart result) {
                        mRootView.hideLoading();
                        mRootView.showOneKeyBehalCartList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sets the count of a cart line; the screen passes the count as a number, the model sends it as text.
     */
    public void addStockStoreProduct(String productId, String propertyId, int number) {
        mRootView.showLoading();
        // String.valueOf turns the number into decimal text: 3 becomes "3", and a negative count
        // such as -1 becomes "-1". No range check is made here, so any int reaches the model.
        mModel.addStockStoreProduct(productId, propertyId, String.valueOf(number))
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
     * cartIds goes to the model as one string, unchanged. The Boolean result is passed straight to
     * showdelGoods, so the view has to handle both true and false.
     */
    public void delGoods(String cartIds) {
        mRootView.showLoading();
        mModel.delGoods(cartIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showdelGoods(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Needs no arguments. The address list goes to showAddress as the model returns it, including
     * when it is empty.
     */
    public void getAddress() {
        mRootView.showLoading();
        mModel.getAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> result) {
                        mRootView.hideLoading();
                        mRootView.showAddress(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Clears the injected references after the base teardown, as the other presenters here do.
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
