/*
 * Loads one page of foster care consumption records for the view. getData forwards its filters
 * unchanged to the model and runs the request off the main thread. It then pushes either the
 * single result or the error message back to the view on the main thread. The constructor stores
 * the framework helpers, and onDestroy releases them after the base class tears down, so a getData
 * call made after onDestroy builds its subscriber with a null error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterCareConsumeContract;
import com.calmeno.clb.mvp.model.entity.FosterCareConsume;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterCareConsumePresenter extends BasePresenter<FosterCareConsumeContract.Model, FosterCareConsumeContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterCareConsumePresenter(FosterCareConsumeContract.Model model,
                                      FosterCareConsumeContract.View rootView,
                                      RxErrorHandler handler, Application application,
                                      ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * All nine arguments reach the model in the same order with no checks, so an empty keyword or
     * a zero pageSize is sent as is.
     */
    public void getData(String token, String userId, String startTime, String endTime,
                        String keyword, String type, String status, int pageIndex, int pageSize) {
        // The subscribeOn nearest the source decides where the model call subscribes, here the io
        // scheduler. observeOn moves results to the main thread so the view can be updated, and
        // the lifecycle binding ties the stream to mRootView.
        mModel.getData(token, userId, startTime, endTime, keyword, type, status, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FosterCareConsume>(mErrorHandler) {
                    @Override
                    public void onNext(FosterCareConsume fosterCareConsume) {
                        mRootView.showData(fosterCareConsume);
                    }

                    // This override does not call super, so failures go only to showMessage and
                    // not to mErrorHandler. getMessage can be null for an exception built without
                    // a message, and that null is passed on unchanged.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the helper references are dropped so this
        // presenter no longer holds any of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
