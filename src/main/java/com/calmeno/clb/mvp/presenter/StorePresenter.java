/*
 * Handles loading, creating and editing one shop, and the province, city and business-area lists
 * that go with it. The three list loads show no loading indicator and have no onError override, so
 * their failures reach only the error handler. getStore, addStore and editStore show the indicator
 * and hide it in onNext or onError. Every request runs on an IO thread, answers on the main thread
 * and is bound to the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreContract;
import com.calmeno.clb.mvp.model.entity.Business;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.Store;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StorePresenter extends BasePresenter<StoreContract.Model, StoreContract.View> {
    /**
     * Error handler every subscriber here reports to; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StorePresenter(StoreContract.Model model, StoreContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * No indicator is shown or hidden here whatever is passed; the province list goes to
     * rendProvinceList, and a failure reaches only the error handler.
     */
    public void getProvinceList(boolean showLoading, String token) {
        mModel.getProvinceList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<City>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<City> result) {
                        mRootView.rendProvinceList(result);
                    }
                });
    }

    /**
     * Loads the cities of one province. Calls made in quick succession are not cancelled, so their
     * answers reach rendCityList in network order, not call order.
     */
    public void getCityList(boolean showLoading, String token, String provinceId) {
        mModel.getCityList(token, provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<City>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<City> result) {
                        mRootView.rendCityList(result);
                    }
                });
    }

    /**
     * Loads one shop by id and passes the Store answer to getStoreResult; the indicator is cleared
     * on both success and failure.
     */
    public void getStore(String token, int shopId) {
        mRootView.showLoading();
        mModel.getStore(token, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Store>(mErrorHandler) {
                    @Override
                    public void onNext(Store result) {
                        mRootView.hideLoading();
                        mRootView.getStoreResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Passes every field through as given, with coordinates as strings, in the model's parameter
     * order; the Boolean answer goes to addStoreResult.
     */
    public void addStore(String token, String name, String cityId, String phone, String address, String longitude, String latitude, String businessArea) {
        mRootView.showLoading();
        mModel.addStore(token, name, cityId, phone, address, longitude, latitude, businessArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.addStoreResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Takes the same fields as addStore plus shopId, passed second; the Boolean answer goes to
     * editStoreResult.
     */
    public void editStore(String token, int shopId, String name, String cityId, String phone, String address, String longitude, String latitude, String businessArea) {
        mRootView.showLoading();
        mModel.editStore(token, shopId, name, cityId, phone, address, longitude, latitude, businessArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.editStoreResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the business-area list with no indicator and hands it to the view method of the same
     * name.
     */
    public void getBusinessLists(String token) {
        mModel.getBusinessLists(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Business>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Business> result) {
                        mRootView.getBusinessLists(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the injected references after the base teardown; no request method should run
        // afterwards, since each needs mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
