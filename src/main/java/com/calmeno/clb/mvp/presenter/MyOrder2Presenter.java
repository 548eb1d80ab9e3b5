/*
 * Cancels a group-buy order and reports the server's reply to the order screen. BasePresenter
 * receives the model and view from the injected constructor and exposes them as mModel and
 * mRootView, and the error handler is stored for the subscriber. getPintuanOrderCancel checks that
 * a model is present, subscribes to the cancel request, observes on the main thread, and stops
 * when the view's lifecycle ends. onDestroy clears the stored collaborators after the base
 * cleanup.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MyOrder2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyOrder2Presenter extends BasePresenter<MyOrder2Contract.Model, MyOrder2Contract.View> {
    /**
     * Handles failures of the cancel request, which therefore never reach onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyOrder2Presenter(MyOrder2Contract.Model model, MyOrder2Contract.View rootView, RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Does nothing if mModel is null; otherwise it sends the raw map to the model as the request
     * parameters.
     */
    public void getPintuanOrderCancel(HashMap map) {
        if (mModel != null) {

            mModel.getPintuanOrderCancel(map)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                        // The reply is passed to the view before loading is hidden, the reverse of
                        // the order the other presenters here use.
                        @Override
                        public void onNext(String s) {
                            mRootView.showPintuanOrderCancel(s);
                            mRootView.hideLoading();
                        }
                    });
        }
    }
}
