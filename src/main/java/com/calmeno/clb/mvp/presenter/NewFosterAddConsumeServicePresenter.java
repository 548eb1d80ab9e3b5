/*
 * Loads the service list and the service type list for its screen. getServiceList and
 * getServiceTypeList each pass the caller's map to the matching model call on an I/O thread and
 * give the answer string to the view on the main thread. Each shows the loader before its request
 * and hides it on a result or an error, and errors are then passed to the injected RxErrorHandler.
 * onDestroy tears down the base presenter and drops the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewFosterAddConsumeServiceContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewFosterAddConsumeServiceActivity: hands its requests to
 * NewFosterAddConsumeServiceModel and the answers to the view.
 */
@ActivityScope
public class NewFosterAddConsumeServicePresenter extends BasePresenter<NewFosterAddConsumeServiceContract.Model, NewFosterAddConsumeServiceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewFosterAddConsumeServicePresenter(NewFosterAddConsumeServiceContract.Model model, NewFosterAddConsumeServiceContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Hands the raw map to the model's getServiceList and gives the emitted string to
     * showServiceList unparsed.
     */
    public void getServiceList(HashMap map) {
        mRootView.showLoading();
        // subscribeOn runs the call on an I/O thread and observeOn brings callbacks to the main
        // thread. The lifecycle binding ends the stream with the view, after which neither
        // callback fires.
        mModel.getServiceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showServiceList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the loader before super.onError passes the failure to the error
                        // handler, so the loader does not stay up.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same chain for service types, answered through showServiceTypeList. The two requests share
     * one loader, so when both are running, the first to answer hides it.
     */
    public void getServiceTypeList(HashMap map) {
        mRootView.showLoading();
        mModel.getServiceTypeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showServiceTypeList(result);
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
        // Runs the base teardown first, then clears the injected fields.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
