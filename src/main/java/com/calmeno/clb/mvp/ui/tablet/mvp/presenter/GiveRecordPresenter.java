/*
 * Loads one page of GiveRecord entries for a date range and displays it. getData shows loading,
 * passes the dates and paging values to the model, and runs the request on the io scheduler. It
 * returns to the main thread for the view calls, and ErrorHandleSubscriber routes any error to
 * mErrorHandler. The subscription ends with the view's lifecycle, and onDestroy releases the
 * injected helpers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.GiveRecord;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GiveRecordPresenter extends BasePresenter<GiveRecordContract.Model, GiveRecordContract.View> {

    /**
     * Captured by each getData subscriber and cleared in onDestroy, so requests must start before
     * teardown.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public GiveRecordPresenter(GiveRecordContract.Model model, GiveRecordContract.View rootView, RxErrorHandler handler,
                               Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * pageStart and pageSize go to the model unchanged, and no bounds are checked here. hideLoading
     * runs when onNext is reached or the request fails.
     */
    public void getData(String startDate,String endDate,int pageStart,int pageSize) {
        mRootView.showLoading();
        // Each call starts its own request and nothing here cancels an earlier one. If two calls
        // are made with different pageStart values, each can reach showData, in whatever order
        // they finish.
        mModel.getData(startDate,endDate,pageStart,pageSize).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(t -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<GiveRecord>>(mErrorHandler) {
                    // Called on the main thread with the page the model returned. An empty list is
                    // passed to showData like any other.
                    @Override
                    public void onNext(ArrayList<GiveRecord> response) {
                        mRootView.hideLoading();
                        mRootView.showData(response);
                    }
                });
    }


    /**
     * Runs the base teardown first, then drops the four injected references.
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
