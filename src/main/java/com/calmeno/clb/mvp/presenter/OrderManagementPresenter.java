/*
 * Loads an income summary for the order management screen. The single request shows the loading
 * indicator and runs on an IO thread. It hands the OrderManageBean to showData on the main thread
 * and is disposed with the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OrderManagementContract;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity component; no state is kept between calls.
 */
@ActivityScope
public class OrderManagementPresenter extends BasePresenter<OrderManagementContract.Model, OrderManagementContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The base class keeps the model and view as mModel and mRootView.
     */
    @Inject
    public OrderManagementPresenter(OrderManagementContract.Model model, OrderManagementContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the income summary of a date range for the signed-in user; no phone filter, the screen's
     * page arguments are passed as they are (-1 asks for no paging).
     */
    public void getProductData(String startTime, String endTime, int pageIndex, int pageSize) {
        mRootView.showLoading();
        // The token is read from the UserManage singleton at each call rather than supplied by the
        // screen, so it reflects whoever is signed in at that moment.
        mModel.getData(UserManage.getInstance().getUser().token, startTime, endTime, "", pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderManageBean>(mErrorHandler) {
                    @Override
                    public void onNext(OrderManageBean result) {
                        mRootView.hideLoading();
                        mRootView.showData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hidden before super.onError passes the failure to the error handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base teardown first, then the injected helpers are released.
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
