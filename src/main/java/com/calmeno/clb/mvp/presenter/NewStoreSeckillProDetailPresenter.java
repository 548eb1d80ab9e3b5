/*
 * Backs the seckill product detail activity. It loads the product detail, a delivery check for a
 * product, the cart data and the address list, sets a seckill reminder and edits an address. Each
 * method calls one model observable and passes its single result to one view method. Every method
 * except getCartsp shows and hides the loading indicator around its request. All of them run on
 * the IO scheduler, return on the main thread and stay bound to the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewStoreSeckillProDetailActivity: hands its requests to
 * NewStoreSeckillProDetailModel and the answers to the view.
 */
@ActivityScope
public class NewStoreSeckillProDetailPresenter extends BasePresenter<NewStoreSeckillProDetailContract.Model, NewStoreSeckillProDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewStoreSeckillProDetailPresenter(NewStoreSeckillProDetailContract.Model model, NewStoreSeckillProDetailContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends the address fields in params to the model. The Boolean result goes to showAddressStatu
     * after the indicator is hidden.
     */
    public void editAddress(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.editAddress(params)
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
     * Loads the address list with no input and passes the ArrayList of Address to
     * showAddressDatas.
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
     * Unlike the other requests, this one neither shows nor hides the loading indicator, so it can
     * run alongside them without touching it. It overrides only onNext, so an error goes only to
     * the RxErrorHandler, and the view gets no call.
     */
    public void getCartsp() {
        mModel.getCartsp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
                    // The StockStoreProduct result goes straight to showCartsp, with no loading
                    // state to clear.
                    @Override
                    public void onNext(StockStoreProduct result) {
                        mRootView.showCartsp(result);
                    }
                });
    }

    /**
     * Passes productId to the model and delivers the JdextraBean nested in Goodsdetail to
     * showJDdelivery.
     */
    public void getCheckJDdelivery(String productId) {
        mRootView.showLoading();
        mModel.getCheckJDdelivery(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Goodsdetail.JdextraBean>(mErrorHandler) {
                    @Override
                    public void onNext(Goodsdetail.JdextraBean result) {
                        mRootView.hideLoading();
                        mRootView.showJDdelivery(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the full Goodsdetail for productId. The view receives it in showStoreBuyData, not in a
     * method named after the request.
     */
    public void getNewcomerAreaGoodsdetail(String productId) {
        mRootView.showLoading();
        mModel.getNewcomerAreaGoodsdetail(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Goodsdetail>(mErrorHandler) {
                    @Override
                    public void onNext(Goodsdetail result) {
                        mRootView.hideLoading();
                        mRootView.showStoreBuyData(result);
                    }

                    // Hiding the indicator before super.onError keeps a failed detail load from
                    // leaving the screen stuck in loading.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The raw params map goes to the model. The String answer is passed to showSeckillRemind.
     */
    public void getSeckillRemind(HashMap params) {
        mRootView.showLoading();
        mModel.getSeckillRemind(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSeckillRemind(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * After the base cleanup the four references are nulled. Because getCartsp reads mErrorHandler
     * when it builds its subscriber, that request needs the handler still set.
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
