/*
 * Presenter for the add-recharge-activity screen. addRechargeActivities sends the form params
 * through the model on the IO scheduler and reports the Boolean result on the main thread. A
 * loading indicator spans the request and is hidden in both the result and the error path.
 * Failures then go to the shared RxErrorHandler, and the stream is tied to the view's lifecycle.
 */
package com.calmeno.clb.wechat.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RechargeActivitiesAddPresenter extends BasePresenter<RechargeActivitiesAddContract.Model, RechargeActivitiesAddContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RechargeActivitiesAddPresenter(RechargeActivitiesAddContract.Model model, RechargeActivitiesAddContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The view learns the outcome only through addRechargeActivitiesResult. An error produces no
     * result callback, just the handler's report.
     */
    public void addRechargeActivities(HashMap<String, Object> params) {
        mRootView.showLoading();
        mModel.addRechargeActivities(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.addRechargeActivitiesResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding before super.onError keeps the indicator from staying up when the
                        // request fails.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base class has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
