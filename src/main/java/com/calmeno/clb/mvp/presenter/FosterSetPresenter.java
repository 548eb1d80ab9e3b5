/*
 * Saves and loads a FosterPrint record keyed by an openid, reporting each outcome to the view.
 * Both methods follow the same path: call the contract model, subscribe on the IO scheduler,
 * deliver on the main thread bound to the view's lifecycle, and send errors to the injected
 * RxErrorHandler. The view gets a Boolean after a save and the record after a load. Each call is
 * independent, so if both are running, their results may reach the view in either order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterSetContract;
import com.calmeno.clb.mvp.model.entity.FosterPrint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterSetPresenter extends BasePresenter<FosterSetContract.Model, FosterSetContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterSetPresenter(FosterSetContract.Model model, FosterSetContract.View view
            , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    //保存FosterPrint信息
    public void SaveFosterPrint(FosterPrint fosterPrint,String openid){
        // The model's Boolean is passed through unchanged, so the view decides how to treat false.
        // An error never reaches SaveFosterPrintResult.
        mModel.SaveFosterPrint(fosterPrint,openid).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean aBoolean) {
                mRootView.SaveFosterPrintResult(aBoolean);
            }
        });
    }

    //获取FosterPrint信息
    public void FosterPrint(String openid){
        // Uses the same thread and lifecycle handling as the save. Only a successful load calls
        // FosterPrintResult.
        mModel.FosterPrint(openid).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<FosterPrint>(mErrorHandler) {
            @Override
            public void onNext(FosterPrint fosterPrint) {
                mRootView.FosterPrintResult(fosterPrint);
            }
        });
    }

    /**
     * Helpers are cleared after the base teardown. A save or load started later would hand a null
     * error handler to its subscriber.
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
