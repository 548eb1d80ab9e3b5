/*
 * Sends an order-cancel request and turns the server's BaseResponse into a Boolean for the view.
 * The call runs on the io scheduler, returns to the main thread and is bound to the view's
 * lifecycle; errors hide loading and go to RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ElemeOrderCancelContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance serves each activity-scoped component.
 */
@ActivityScope
public class ElemeOrderCancelPresenter extends BasePresenter<ElemeOrderCancelContract.Model, ElemeOrderCancelContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this; the model and view go to the base class.
     */
    @Inject
    public ElemeOrderCancelPresenter(ElemeOrderCancelContract.Model model, ElemeOrderCancelContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Only result is checked here and data is ignored. Result "0" with data "null" still counts as
     * success, unlike the three-part test in ElemeGoodManagePresenter.
     */
    public void requestCancelOrder(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        mModel.requestCancelOrder(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // The server answers result "0" when the action went through.
                        mRootView.getCancelOrder("0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is cleared and then the Throwable is passed to
                        // RxErrorHandler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base teardown runs first, then the helper references are dropped.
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
