/*
 * Loads and updates FosterVedioRequest data through four model calls, each taking a string map of
 * request parameters. getData and getDataNew fetch lists, while handData and handDataNew return a
 * Boolean. Each result goes to its own view callback, so the view can tell the plain and New
 * variants apart. Every call subscribes on the IO scheduler, emits on the main thread, stops with
 * the view's lifecycle and reports errors through the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterVedioRequestContract;
import com.calmeno.clb.mvp.model.entity.FosterVedioRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterVedioRequestPresenter extends BasePresenter<FosterVedioRequestContract.Model, FosterVedioRequestContract.View> {
    /**
     * Error handler shared by all four request subscribers; it is set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterVedioRequestPresenter(FosterVedioRequestContract.Model model, FosterVedioRequestContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader iLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = iLoader;
        this.mAppManager = appManager;
    }

    /**
     * Params go to the model unchanged by this method. The whole list arrives in one onNext call
     * and is handed to showData.
     */
    public void getData(HashMap<String,String> params){
        mModel.getData(params).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ArrayList<FosterVedioRequest>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<FosterVedioRequest> fosterVedioRequests) {
                mRootView.showData(fosterVedioRequests);
            }
        });
    }

    /**
     * Follows the same flow as getData but reports to showDataNew, so the two lists can be shown
     * separately.
     */
    public void getDataNew(HashMap<String,String> params){
        mModel.getDataNew(params).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ArrayList<FosterVedioRequest>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<FosterVedioRequest> fosterVedioRequests) {
                mRootView.showDataNew(fosterVedioRequests);
            }
        });
    }

    /**
     * Forwards the Boolean result unchanged to showhandData. An error gives the view no callback
     * from this method.
     */
    public void handData(HashMap<String,String> params){
        mModel.handData(params).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean aBoolean) {
                mRootView.showhandData(aBoolean);
            }
        });
    }

    /**
     * Mirrors handData, using the model's handDataNew and the showhandDataNew callback.
     */
    public void handDataNew(HashMap<String,String> params){
        mModel.handDataNew(params).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean aBoolean) {
                mRootView.showhandDataNew(aBoolean);
            }
        });
    }

    /**
     * The base teardown runs before the helper fields are cleared. Any of the four requests
     * started afterwards would pass a null handler to its subscriber.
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
