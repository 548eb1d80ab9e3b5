/*
 * Loads one shop's product statistics and hands the list to the screen, wrapped in the loading
 * indicator. The model builds the request. The presenter picks the threads, binds the call to the
 * view's lifecycle and routes both the result and any failure back to the view. Failures also go
 * on to the shared error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ServiceOrProductListContract;
import com.calmeno.clb.mvp.model.entity.ProductCount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance lives per activity scope; the injected helpers are kept only until onDestroy clears
 * them.
 */
@ActivityScope
public class ServiceOrProductListPresenter extends BasePresenter<ServiceOrProductListContract.Model, ServiceOrProductListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ServiceOrProductListPresenter(ServiceOrProductListContract.Model model, ServiceOrProductListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the product statistics of a shop. The model's three arguments go out as act, token and
     * shopid (UserService.getServiceOrProductDetail), so the act and the signed-in user's token are
     * filled in here.
     */
    public void getServiceOrProductDetail(int shopId) {
        // The indicator is shown before subscribing, so each outcome below must hide it: onNext on
        // success and onError on failure.
        mRootView.showLoading();
        // The token is read from the stored user at call time, so the caller passes only the shop
        // id. The request runs on the io scheduler and its result arrives on the main thread.
        mModel.getServiceOrProductDetail("product_account", UserManage.getInstance().getUser().getToken(), shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ProductCount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ProductCount> result) {
                        mRootView.hideLoading();
                        mRootView.showView(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // hideLoading runs first so the indicator closes before super.onError
                        // hands the error to the shared handler.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown; a request started after this would build its
        // subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
