/*
 * Loads the user's award record and shows it on the award screen. The injected constructor passes
 * the model and view to BasePresenter and keeps the error handler for the subscriber. getMyAward
 * turns the loading indicator on, runs the model request, and delivers the MyAward result on the
 * main thread while the view's lifecycle is still active. onDestroy performs the base cleanup and
 * then clears the held references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MyAwardContract;
import com.calmeno.clb.mvp.model.entity.MyAward;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyAwardPresenter extends BasePresenter<MyAwardContract.Model, MyAwardContract.View> {
    /**
     * Receives every error from the getMyAward stream instead of onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyAwardPresenter(MyAwardContract.Model model, MyAwardContract.View rootView,
                            RxErrorHandler handler, Application application,
                            ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs super.onDestroy before clearing the fields, so the base cleanup still sees the
     * presenter fully set up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Calls showLoading synchronously before subscribing, so the indicator is visible before any
     * result can arrive; this is the only presenter here that does so.
     */
    public void getMyAward() {
        mRootView.showLoading();
        mModel.getMyAward()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyAward>(mErrorHandler) {
                    // Successful emissions only: loading is hidden first, then the award object
                    // goes to the view as received.
                    @Override
                    public void onNext(MyAward s) {
                        mRootView.hideLoading();
                        mRootView.showMyAward(s);
                    }
                });
    }

}
