/*
 * Presenter for a repayment record screen with a single request. getMyXiaoYeWhiteBar sends a
 * string map of parameters to the model and shows the returned string on the view. The request
 * runs on the io scheduler, is delivered on the main thread and is bound to the view lifecycle.
 * Failures are shown as a message rather than handled by the error handler, and onDestroy clears
 * the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MyXiaoRepaymentRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyXiaoRepaymentRecordPresenter extends BasePresenter<MyXiaoRepaymentRecordContract.Model, MyXiaoRepaymentRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyXiaoRepaymentRecordPresenter(MyXiaoRepaymentRecordContract.Model model, MyXiaoRepaymentRecordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * No loading state is shown or hidden around this request; the view only receives the result
     * string or an error message.
     */
    public void getMyXiaoYeWhiteBar(HashMap<String,String> params) {

        mModel.getMyXiaoYeWhiteBar(params).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {

                    @Override
                    public void onNext(String order) {
                        mRootView.showMyXiaoYeWhiteBar(order);
                    }
                    // Because this override does not call super, failures skip the RxErrorHandler
                    // given to the subscriber and only reach showMessage; getMessage can return
                    // null for exceptions built without a message.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references held by this presenter are
        // cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
