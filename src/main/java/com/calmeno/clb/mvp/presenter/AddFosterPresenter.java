/*
 * Presenter for adding or editing a foster client. It checks the client's details, submits the
 * full record, loads cashiers, fetches one user or a page of users, and logs a payment. Each
 * request runs on the IO scheduler, delivers on the main thread and is bound to the view's
 * lifecycle. All but the payment log show and hide the loading state around the call.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddFosterContract;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddFosterPresenter extends BasePresenter<AddFosterContract.Model, AddFosterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddFosterPresenter(AddFosterContract.Model model, AddFosterContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Forwards twenty arguments to the model in this exact order; many of them are adjacent
     * Strings, so swapping two compiles but sends wrong data. Numeric fields keep their types:
     * age, height, control and fosterUserId as int, weight and temperature as float.
     */
    public void AddEditFoster(String userId, String consumerName, String sex, String birthday, String consumerTelNum, String idNo, String address, String emergency, String emergencyPhone, String consumerRemark, String picture, int age, int height, float weight, float temperature, String behavior, int control, int fosterUserId, String staffId, String token) {
        mRootView.showLoading();
        mModel.AddEditFoster(userId, consumerName, sex, birthday, consumerTelNum, idNo, address, emergency, emergencyPhone, consumerRemark, picture, age, height, weight, temperature, behavior, control, fosterUserId, staffId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The Boolean is passed through unchanged; the view decides what true and
                        // false mean.
                        mRootView.renderAddFosterResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the identity subset (name, sex, birthday, phone, ID number, address, staff) for a
     * check and passes the Boolean to checkAddFosterResult.
     */
    public void checkAddFoster(String userId, String consumerName, String sex, String birthday, String consumerTelNum, String idNo, String address, String staffId) {
        mRootView.showLoading();
        mModel.checkAddFoster(userId, consumerName, sex, birthday, consumerTelNum, idNo, address, staffId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.checkAddFosterResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the cashier list for the token and passes it unchanged, empty or not, to
     * getCashierListResult.
     */
    public void getCashierList(String token) {
        mRootView.showLoading();
        mModel.getCashierList(token)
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
     * Fetches a single user by id.
     */
    public void GetUser(String userId, String token) {
        mRootView.showLoading();
        mModel.GetUser(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfo result) {
                        mRootView.hideLoading();
                        mRootView.GetUserResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Requests one page of users matching phone; pageIdx and pageSize are passed unchanged, so
     * whether paging starts at 0 or 1 is decided by the model side.
     */
    public void GetUserList(String phone, String token, int pageIdx, int pageSize) {
        mRootView.showLoading();
        mModel.GetUserList(phone, token, pageIdx, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<UserInfo> result) {
                        mRootView.hideLoading();
                        mRootView.GetUserListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike the other methods, this one neither shows nor hides the loading state, so it can run
     * alongside another request without touching the spinner.
     */
    public void sunmiPayLog(String orderNo, int payType, String device, float amount, String payNo, String prestoreOrderNo) {
        mModel.sunmiPayLog(orderNo, payType, device, amount, payNo, prestoreOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.sunmiPayLogResult(result);
                    }
                });
    }

    /**
     * Base cleanup first, then the injected references are dropped.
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
