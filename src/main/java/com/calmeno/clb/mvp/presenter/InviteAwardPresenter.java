/*
 * Drives the invite award screen. It sends three requests through the contract model and hands
 * each result to the view. Every request is subscribed on the IO scheduler, observed on the
 * Android main thread and bound to the view's lifecycle, so its callbacks reach the view only on
 * the main thread and stop once that lifecycle ends. Failures go to the injected RxErrorHandler
 * through ErrorHandleSubscriber. Only the prize request shows and hides a loading indicator around
 * the call.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InviteAwardContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.MineAward;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InviteAwardPresenter extends BasePresenter<InviteAwardContract.Model, InviteAwardContract.View> {
    /**
     * Given to every ErrorHandleSubscriber, so it must stay set while a request is in flight;
     * onDestroy clears it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InviteAwardPresenter(InviteAwardContract.Model model, InviteAwardContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes page and pageSize to the model unchanged and hands the list to the view with the
     * caller's isRefresh flag. No loading indicator is shown, and on failure only the error
     * handler reacts, so the view gets no callback.
     */
    public void getInviteRecord(int page, int pageSize, boolean isRefresh) {
        mModel.getInviteRecord(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MineAward>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<MineAward> result) {
                        mRootView.getInviteRecordResult(result, isRefresh);
                    }
                });
    }

    /**
     * Always asks for page 1 with 10 rows, so this method never requests addresses beyond the
     * first ten.
     */
    public void getAddressList(String token) {
        mModel.getAddressList(token, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> result) {
                        mRootView.renderAddressListResult(result);
                    }
                });
    }

    /**
     * The indicator is shown before subscribing and hidden in both onNext and onError, so it is
     * cleared on success and on failure before the view sees the outcome.
     */
    public void getReceivePrize(int pageSize, int pageNo) {
        mRootView.showLoading();
        mModel.getReceivePrize(pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.getReceivePrizeResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Calling super after hiding the indicator passes the error on to the
                        // RxErrorHandler.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and the injected references are dropped afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
