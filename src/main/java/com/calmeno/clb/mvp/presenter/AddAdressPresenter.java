/*
 * Presenter for an address screen keyed by equipment, offering edit, add, single fetch, search,
 * delete and a second search variant. Every method shows loading, runs its model call on the IO
 * scheduler, delivers on the main thread bound to the view's lifecycle, and hides loading in both
 * onNext and onError. On error, no method calls a view-specific failure callback; the error goes
 * only to RxErrorHandler through super.onError. Each method reports to a different view callback,
 * which is how the view tells the results apart.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddAdressPresenter extends BasePresenter<AddAdressContract.Model, AddAdressContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddAdressPresenter(AddAdressContract.Model model, AddAdressContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes all seven arguments straight to the model in the same order; equipmentId is an int
     * here but a String in addAddress and deleAddress.
     */
    public void editAddress(String token, int equipmentId, String zbh, String hzxm, String equipmentUser, int status, HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.editAddress(token, equipmentId, zbh, hzxm, equipmentUser, status, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.editAddressResult(result);
                    }

                    // Only the loading state is cleared; the view gets no failure callback, so the
                    // UI shows no error unless the global handler does.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Creates an address from the token, equipment id, sn, nub, status and extra map, then hands
     * the Boolean outcome to addAddressResult.
     */
    public void addAddress(String token, String equipmentId, String sn, String nub, int status, HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.addAddress(token, equipmentId, sn, nub, status, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.addAddressResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Looks up one Address by token and integer equipment id; the overload below is chosen by
     * parameter types, (String, int) here and (String, String, String) there.
     */
    public void getAddress(String token, int equipmentId) {
        mRootView.showLoading();
        mModel.getAddress(token, equipmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Address>(mErrorHandler) {
                    @Override
                    public void onNext(Address result) {
                        mRootView.hideLoading();
                        mRootView.getAddressResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Searches by token, user id and hzxm and returns a list of Address1 to showAddressResult.
     */
    public void getAddress(String token, String userId, String hzxm) {
        mRootView.showLoading();
        mModel.getAddress(token, userId, hzxm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address1> result) {
                        mRootView.hideLoading();
                        mRootView.showAddressResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes by equipment id and passes the Boolean to showAddress, which is the delete callback
     * despite its name.
     */
    public void deleAddress(String token, String equipmentId) {
        mRootView.showLoading();
        mModel.deleAddress(token, equipmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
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
     * Calls the same three-string model lookup as getAddress(token, userId, hzxm), so the only
     * difference is the callback: results go to showAddressResult2. For example, getAddress2(a, d,
     * k) reaches mModel.getAddress(a, d, k).
     */
    public void getAddress2(String accountId, String device, String keyword) {
        mRootView.showLoading();
        mModel.getAddress(accountId, device, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address1> result) {
                        mRootView.hideLoading();
                        mRootView.showAddressResult2(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base cleanup before nulling the local references; no request may start afterwards,
     * since subscribers take mErrorHandler.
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
