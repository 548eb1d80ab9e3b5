/*
 * Serves the screen that creates, edits and loads a supplier. Each method passes the caller's
 * token and fields straight to the model, runs the call on an I/O thread and delivers the result
 * to its own view callback on the main thread, bound to the view's lifecycle. All three show a
 * loading indicator first and hide it in both onNext and onError, so it is cleared whether the
 * request succeeds or fails; errors then go on to the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SupplierAddEditContract;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SupplierAddEditPresenter extends BasePresenter<SupplierAddEditContract.Model, SupplierAddEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SupplierAddEditPresenter(SupplierAddEditContract.Model model, SupplierAddEditContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Creates a supplier from the form fields. The session token comes from the caller rather than
     * being read here, and the model's Boolean goes unchanged to addSupplierResult.
     */
    public void addSupplier(String token, String name, String telephone, String contact, String phone, String bank, String bankAccount, String bankNumber) {
        mRootView.showLoading();
        mModel.addSupplier(token, name, telephone, contact, phone, bank, bankAccount, bankNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.addSupplierResult(result);
                    }

                    // Hides the indicator on failure too; the base subscriber only forwards the
                    // error to the shared handler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Works like addSupplier but also sends the supplier id, which picks the record to update; the
     * Boolean reaches editSupplierResult.
     */
    public void editSupplier(String token, String id, String name, String telephone, String contact, String phone, String bank, String bankAccount, String bankNumber) {
        mRootView.showLoading();
        mModel.editSupplier(token, id, name, telephone, contact, phone, bank, bankAccount, bankNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.editSupplierResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches one supplier by token and id and passes the Supplier to getSupplierResult after
     * hiding the indicator.
     */
    public void getSupplier(String token, String id) {
        mRootView.showLoading();
        mModel.getSupplier(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Supplier>(mErrorHandler) {
                    @Override
                    public void onNext(Supplier result) {
                        mRootView.hideLoading();
                        mRootView.getSupplierResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base teardown first, then the injected helper references are set to null.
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
