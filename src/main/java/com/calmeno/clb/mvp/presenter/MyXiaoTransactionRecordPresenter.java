/*
 * Presenter for a transaction record screen with a single request. getMyXiaoYeWhiteBar sends a
 * string map of parameters to the model and passes the returned string to the view. The request
 * runs on the io scheduler, is delivered on the main thread and is disposed with the view
 * lifecycle. Errors are turned into a view message rather than handed to the error handler, and
 * onDestroy clears the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MyXiaoTransactionRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyXiaoTransactionRecordPresenter extends BasePresenter<MyXiaoTransactionRecordContract.Model, MyXiaoTransactionRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyXiaoTransactionRecordPresenter(MyXiaoTransactionRecordContract.Model model, MyXiaoTransactionRecordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * No loading state is shown or hidden here; the view gets either the result string or an error
     * message.
     */
    public void getMyXiaoYeWhiteBar(HashMap<String,String> params) {

        // The io subscribeOn, closest to the source, decides where the model call runs; observeOn
        // moves both callbacks onto the main thread.
        mModel.getMyXiaoYeWhiteBar(params).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {

                    @Override
                    public void onNext(String order) {
                        mRootView.showMyXiaoYeWhiteBar(order);
                    }
                    // Since super is not called, the RxErrorHandler passed to the subscriber never
                    // sees the failure; showMessage gets the exception message, which may be null.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Base teardown first, then this presenter's own references to the injected objects are
        // cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
