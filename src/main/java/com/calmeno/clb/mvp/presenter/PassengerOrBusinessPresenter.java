/*
 * Loads two lists for one id, PassengerData and BusinessData, each from a single model request
 * that carries a fixed type string and the current user's token. Both requests run on an IO
 * thread, deliver to the view on the main thread, are tied to the view lifecycle and send errors
 * to the injected RxErrorHandler. Neither request retries or shows a loading state, so a failure
 * is seen only by the error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PassengerOrBusinessContract;
import com.calmeno.clb.mvp.model.entity.BusinessData;
import com.calmeno.clb.mvp.model.entity.PassengerData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PassengerOrBusinessPresenter extends BasePresenter<PassengerOrBusinessContract.Model, PassengerOrBusinessContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PassengerOrBusinessPresenter(PassengerOrBusinessContract.Model model, PassengerOrBusinessContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends the literal "passenger" with a token read at call time from the UserManage singleton.
     * Because getUser() is dereferenced here, a user must be present before this is called;
     * otherwise a NullPointerException is thrown before any request starts.
     */
    public synchronized void getPassengerData(String id) {
        mModel.getPassengerData("passenger",UserManage.getInstance().getUser().getToken(),id).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<PassengerData>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<PassengerData> passengerData) {
                        mRootView.showPassengerData(passengerData);
                    }
                });
    }

    /**
     * Works like getPassengerData but sends the literal "trends" and renders the result through
     * showBusinessData; it needs the same logged-in user.
     */
    public synchronized void getBusinessData(String id) {
        mModel.getBusinessData("trends",UserManage.getInstance().getUser().getToken(),id).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<BusinessData>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<BusinessData> businessData) {
                        mRootView.showBusinessData(businessData);
                    }
                });
    }
    @Override
    public void onDestroy() {
        // The injected references are cleared after the base teardown. Neither loader should run
        // afterwards, because its subscriber would receive a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
