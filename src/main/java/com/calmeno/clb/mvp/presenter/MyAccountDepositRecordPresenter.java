/*
 * Loads award data for the deposit-record screen and passes it to the view. The injected
 * constructor hands the model and view to BasePresenter, which makes them available as mModel and
 * mRootView, and keeps the error handler for later subscriptions. getAwardData subscribes to the
 * model request and delivers the String result on the Android main thread. The subscription is
 * bound to the view's lifecycle, so delivery stops once the view is gone. onDestroy runs the base
 * cleanup first and then drops the references this class holds.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MyAccountDepositRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyAccountDepositRecordPresenter extends BasePresenter<MyAccountDepositRecordContract.Model, MyAccountDepositRecordContract.View> {
    /**
     * Passed to each subscriber created here; errors from the model stream go to it, not to
     * onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyAccountDepositRecordPresenter(MyAccountDepositRecordContract.Model model, MyAccountDepositRecordContract.View rootView, RxErrorHandler handler, Application application,
                                           ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    /**
     * Passes the map to the model unchanged as request parameters. Results are observed on the
     * main thread, so the view calls below may touch widgets directly.
     */
    public void getAwardData(HashMap<String,String> map){


        mModel.getAwardData(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread() )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // Runs only for successful emissions; a failed request is routed to
                    // mErrorHandler instead.
                    @Override
                    public void onNext(String msgEntity) {
                        mRootView.hideLoading();
                        mRootView.showAwardData(msgEntity);

                    }
                });



    }

    /**
     * The fields are nulled after super.onDestroy so that a reference to this presenter that
     * outlives the screen does not keep the application-level objects reachable.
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
