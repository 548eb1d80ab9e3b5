/*
 * Loads a list of ReturnOnLine orders from query parameters and sends a status request whose
 * answer is a Boolean, reporting each result to its own view callback. Both methods raise the
 * loading indicator, subscribe on the io scheduler, observe on the Android main thread and bind
 * the stream to the view's lifecycle. On success the indicator is hidden before the view receives
 * the data. On failure it is hidden and the throwable goes to the shared RxErrorHandler. The
 * caller builds each HashMap of parameters, and the presenter passes it to the model untouched.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;
import com.calmeno.clb.mvp.model.entity.ReturnOnLine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReturnOnLineOrderPresenter extends BasePresenter<ReturnOnLineOrderContract.Model, ReturnOnLineOrderContract.View> {
    /**
     * Every subscriber built here wraps this handler, so all request failures in this presenter
     * are reported in one place.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ReturnOnLineOrderPresenter(ReturnOnLineOrderContract.Model model, ReturnOnLineOrderContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the refund orders (the model's getlistData).
     */
    public void getData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.getlistData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ReturnOnLine>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ReturnOnLine> result) {
                        mRootView.hideLoading();
                        mRootView.showData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding first keeps the indicator from staying up when the request fails
                        // before any item arrives.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the status parameters and forwards the Boolean to showOrderlistData, so the view
     * receives false as a normal result, not as an error.
     */
    public void retuenStatu(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.retuenStatu(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // onNext runs once per emitted Boolean, hiding the indicator before the view
                    // sees the value.
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showOrderlistData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the stored references are dropped so none of them
        // is kept past the activity.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
