/*
 * Reads, creates and edits one service item and fetches a bar code for it, each as a single
 * network call built by the model and reported to the view. Every call runs on the io scheduler,
 * delivers on the main thread and is bound to the view's lifecycle. The fetch, add and edit calls
 * wrap the request in the loading indicator and close it on both success and failure. The bar code
 * call runs quietly and leaves failures to the shared error handler alone. The injected helpers
 * are kept until onDestroy clears them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ServiceContract;
import com.calmeno.clb.mvp.model.entity.Service;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ServicePresenter extends BasePresenter<ServiceContract.Model, ServiceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ServicePresenter(ServiceContract.Model model, ServiceContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches one service by id; unlike some sibling presenters, the caller supplies the token.
     */
    public void getService(String token, String serviceId) {
        // Shown here and closed in onNext or onError below, so the indicator never stays open
        // after the call ends.
        mRootView.showLoading();
        mModel.getService(token, serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Service>(mErrorHandler) {
                    @Override
                    public void onNext(Service result) {
                        mRootView.hideLoading();
                        mRootView.getServiceResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * All fields travel as strings exactly as given, with no parsing or checks here. The view
     * receives the server's true or false answer through addServiceResult.
     */
    public void addService(String token, String name, String typeId, String barcode, String price, String memberPrice, String namePy, String dazeFlag, String betweenTime) {
        mRootView.showLoading();
        // The argument order must match the model's addService signature. namePy comes after
        // memberPrice here but right after name in editService, so the two calls are not
        // interchangeable.
        mModel.addService(token, name, typeId, barcode, price, memberPrice, namePy, dazeFlag, betweenTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.addServiceResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Works like addService but targets an existing item by serviceId. Its namePy sits second,
     * after name, in this signature.
     */
    public void editService(String token, String serviceId, String name, String namePy, String typeId, String barcode, String price, String memberPrice, String dazeFlag, String betweenTime) {
        mRootView.showLoading();
        mModel.editService(token, serviceId, name, namePy, typeId, barcode, price, memberPrice, dazeFlag, betweenTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.editServiceResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * There is no loading indicator and no onError override. A failure reaches only the error
     * handler, getBarCodeResult is not called, and the view keeps whatever bar code it showed.
     */
    public void getBarCode(String token) {
        mModel.getBarCode(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.getBarCodeResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The helpers are nulled after the base teardown; any request started later would build
        // its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
