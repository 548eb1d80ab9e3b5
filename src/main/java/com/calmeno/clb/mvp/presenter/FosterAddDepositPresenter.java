/*
 * Loads a cashier list for a username and submits a deposit built as a parameter map, passing each
 * result to the view. Each call shows the loading indicator, runs on the io scheduler and returns
 * on the main thread bound to the view's lifecycle. It hides the indicator on success or error,
 * and errors then go to mErrorHandler. Unlike its neighbours, this presenter receives its helpers
 * by field injection, so Dagger sets them after the constructor returns.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterAddDepositContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Cashier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterAddDepositPresenter extends BasePresenter<FosterAddDepositContract.Model, FosterAddDepositContract.View> {
    /**
     * With field injection these are still null inside the constructor; Dagger assigns them after
     * construction, so nothing in the constructor may use them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FosterAddDepositPresenter(FosterAddDepositContract.Model model, FosterAddDepositContract.View rootView) {
        super(model, rootView);
    }

    public void getCashierList(String username) {
        mRootView.showLoading();
        mModel.getCashierList(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Cashier>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Cashier> result) {
                        mRootView.hideLoading();
                        mRootView.getCashierListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The raw HashMap is forwarded exactly as the caller built it, and the whole BaseResponse, not
     * just its fields, is passed to showAddDeposit.
     */
    public void getAddDeposit(HashMap hashMap) {
        mRootView.showLoading();
        mModel.getAddDeposit(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.showAddDeposit(result);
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
        // Base teardown runs first; nulling the injected fields afterwards drops the presenter's
        // references to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
