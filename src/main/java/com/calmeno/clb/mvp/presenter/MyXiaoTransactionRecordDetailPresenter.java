/*
 * Presenter for a transaction record detail screen. getMyXiaoYeWhiteBar sends a string map of
 * parameters to the model, and the ReceiveData.BaseResponse it returns goes straight to the view.
 * The request runs on the io scheduler, is delivered on the main thread and is bound to the view
 * lifecycle, while failures become a message on the view. The injected references are dropped in
 * onDestroy, which here is declared before the request method.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MyXiaoTransactionRecordDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyXiaoTransactionRecordDetailPresenter extends BasePresenter<MyXiaoTransactionRecordDetailContract.Model, MyXiaoTransactionRecordDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyXiaoTransactionRecordDetailPresenter(MyXiaoTransactionRecordDetailContract.Model model, MyXiaoTransactionRecordDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    @Override
    public void onDestroy() {
        // Base teardown runs first, then this presenter releases the injected handler, manager,
        // loader and application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
    /**
     * Unlike the string-based record presenters, the response object is passed to the view whole,
     * so any field extraction happens in the view.
     */
    public void getMyXiaoYeWhiteBar(HashMap<String,String> params) {
        // The first subscribeOn, nearest the source, decides where the request runs (io);
        // observeOn puts both callbacks on the main thread.
        mModel.getMyXiaoYeWhiteBar(params).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(ReceiveData.BaseResponse baseResponse) {
                        mRootView.showMyXiaoYeWhiteBar(baseResponse);
                    }
                    // Overriding onError without calling super keeps failures away from the
                    // RxErrorHandler; only the exception message, possibly null, reaches
                    // showMessage.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }
}
