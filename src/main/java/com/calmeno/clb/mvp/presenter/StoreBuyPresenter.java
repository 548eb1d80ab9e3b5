/*
 * Sends the purchase screen's cart requests and returns the answers to the view. Each public
 * method starts one request on the model, runs it on an IO thread and delivers the answer to the
 * matching view callback on the main thread. The stream is bound to the view's lifecycle, so
 * delivery stops once the screen is gone. Every method except getAddress shows the loading
 * indicator first and hides it in both onNext and onError. Failures then go to the shared error
 * handler. Nothing enforces a call order; the methods share only the injected collaborators.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreBuyContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.StoreBuy2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreBuyPresenter extends BasePresenter<StoreBuyContract.Model, StoreBuyContract.View> {
    /**
     * Every subscriber below is built with this handler, which receives each failure; it is set
     * once in the constructor and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this constructor, so the model, the view and the handler are all in place
     * before any request method can run.
     */
    @Inject
    public StoreBuyPresenter(StoreBuyContract.Model model, StoreBuyContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Hands the query map to the model unchanged; the single StoreBuy2 answer goes to
     * showStoreBuyDataType.
     */
    public void getStoreBuyDataType(HashMap map) {
        mRootView.showLoading();
        // subscribeOn(io) keeps the network call off the UI thread, observeOn(main) lets the
        // callbacks touch views, and the lifecycle binding drops the answer if the screen is
        // destroyed first.
        mModel.getStoreBuyDataType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreBuy2>(mErrorHandler) {
                    @Override
                    public void onNext(StoreBuy2 result) {
                        mRootView.hideLoading();
                        mRootView.showStoreBuyDataType(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is hidden before super.onError passes the throwable to the
                        // error handler, so it is not left on screen after a failure.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the new quantity for one cart line; the server's Boolean answer goes unchanged to
     * showstoreBuyHandle.
     */
    public void storeBuyHandle(String cartId, int quantity) {
        mRootView.showLoading();
        mModel.storeBuyHandle(cartId, quantity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showstoreBuyHandle(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Changes the spec of a cart line ("change_property" sends the cart line id and the spec id only).
     * The count the spec popup passes is not part of that request; the popup's count row is hidden.
     */
    public void addStockStoreProduct(String cartId, String propertyId, int number) {
        mRootView.showLoading();
        mModel.addStockStoreProduct(cartId, propertyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The Boolean answer of the spec change is delivered through
                        // showStockStoreProduct1.
                        mRootView.showStockStoreProduct1(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Passes type, id, gift and activityId to the model in this order; the Boolean answer goes to
     * showChooseActivity.
     */
    public void chooseActivity(String type, String id, String gift, String activityId) {
        mRootView.showLoading();
        mModel.chooseActivity(type, id, gift, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showChooseActivity(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs with no loading indicator and no onError override, so a failed address load is reported
     * only by the error handler and leaves the loading state untouched.
     */
    public void getAddress() {
        mModel.getAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> result) {
                        mRootView.showAddress(result);
                    }
                });
    }

    /**
     * All selected cart ids travel together in the one cartIds string along with the flag, giving
     * one request for the whole selection; the HandleCartsGoods answer goes to
     * showHandleCartsGoods.
     */
    public void handleCartsGoods(String cartIds, String flag) {
        mRootView.showLoading();
        mModel.handleCartsGoods(cartIds, flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HandleCartsGoods>(mErrorHandler) {
                    @Override
                    public void onNext(HandleCartsGoods result) {
                        mRootView.hideLoading();
                        mRootView.showHandleCartsGoods(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes the goods named in the ids string in one request and reports the Boolean answer
     * through showdelGoods.
     */
    public void delGoods(String ids) {
        mRootView.showLoading();
        mModel.delGoods(ids)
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

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped; after this the
        // request methods would build subscribers with a null error handler, so they must not be
        // called.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
