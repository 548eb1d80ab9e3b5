/*
 * Presenter with three model requests. getPintuanCartList and getPintuanCartHandel take a
 * parameter map and return a string, while getAddress takes nothing and returns a list of Address
 * entities. Each request shows the loading indicator, runs on the io scheduler, switches to the
 * main thread for delivery and is bound to the view's lifecycle. It hides the indicator before
 * passing on the result or the error. The results travel to separate view callbacks, and the
 * presenter keeps no cart or address state of its own.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.GroupShoppingCartContract;
import com.calmeno.clb.mvp.model.entity.Address;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GroupShoppingCartPresenter extends BasePresenter<GroupShoppingCartContract.Model, GroupShoppingCartContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, so request failures go through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GroupShoppingCartPresenter(GroupShoppingCartContract.Model model, GroupShoppingCartContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The string result goes to showPintuanCartList; the map is forwarded unchanged.
     */
    public void getPintuanCartList(HashMap paramHashMap) {
        mRootView.showLoading();
        mModel.getPintuanCartList(paramHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showPintuanCartList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The result goes to showPintuanCartHandel. The cart list is not reloaded here, so a refreshed
     * list needs a separate getPintuanCartList call.
     */
    public void getPintuanCartHandel(HashMap paramHashMap) {
        mRootView.showLoading();
        mModel.getPintuanCartHandel(paramHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showPintuanCartHandel(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The only request here with no parameters and a typed result. The subscriber is parameterised
     * with ArrayList<Address> to match the model's observable, and the list goes to showAddress as
     * received.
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

                    // Same error path as the string requests: hide the indicator, then defer to
                    // the base subscriber.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the held references after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
