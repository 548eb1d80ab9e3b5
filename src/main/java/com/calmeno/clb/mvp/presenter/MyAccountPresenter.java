/*
 * Loads two pieces of account data for the account screen and pushes each to its own view method.
 * BasePresenter receives the model and view from the injected constructor and exposes them as
 * mModel and mRootView, and the error handler is kept for the subscribers. getMyAccountData and
 * getDepositAccountData are independent: each subscribes to its own model call, observes on the
 * main thread, and is bound to the view's lifecycle. They can therefore run in either order or at
 * the same time. onDestroy releases the stored references after the base cleanup.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MyAccountContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyAccountPresenter extends BasePresenter<MyAccountContract.Model, MyAccountContract.View> {
    /**
     * Given to every subscriber in this class, so failures from either request are handled here
     * and never reach onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyAccountPresenter(MyAccountContract.Model model, MyAccountContract.View rootView, RxErrorHandler handler, Application application,
                              ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    /**
     * Sends the map to the model as request parameters; the String response goes to
     * showAccountData on the main thread.
     */
    public void getMyAccountData(HashMap<String,String> map){


        mModel.getMyAccountData(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread() )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // Hides loading before the data is shown; only successful responses get here.
                    @Override
                    public void onNext(String msgEntity) {
                        mRootView.hideLoading();
                        mRootView.showAccountData(msgEntity);

                    }
                });



    }
    /**
     * Works like getMyAccountData, but the model emits a Boolean, which is passed unchanged to
     * showDepositAccountData.
     */
    public void getDepositAccountData(HashMap<String,String> map){


        mModel.getDepositAccountData(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread() )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // A false value is delivered to the view like true; this method does not
                    // branch on it.
                    @Override
                    public void onNext(Boolean msgEntity) {
                        mRootView.hideLoading();
                        mRootView.showDepositAccountData(msgEntity);

                    }
                });



    }
    /**
     * Base cleanup runs first, then the injected collaborators are released so this presenter no
     * longer holds them after the screen ends.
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
