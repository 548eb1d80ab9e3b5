/*
 * Drives refund handling for one activity-scoped view. It fetches the refund order data and sends
 * refund replies, then turns each server answer into something the view can show. All three
 * requests share one pattern: show the loading indicator, run the model call on the io scheduler,
 * and hide the indicator on the main thread on both success and failure. The two reply requests
 * call the same model method, requestData, and differ only in the params the caller builds and in
 * which view callback gets the result. Both reduce the server's BaseResponse to a Boolean, while
 * the refund order fetch hands its bean to the view unchanged.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ElemeRefundDisposeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeRefundCancelBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ElemeRefundDisposePresenter extends BasePresenter<ElemeRefundDisposeContract.Model, ElemeRefundDisposeContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber, which receives failures through super.onError.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ElemeRefundDisposePresenter(ElemeRefundDisposeContract.Model model, ElemeRefundDisposeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Returns at once. The bean arrives later through getRefundOrderIdResult on the main thread,
     * or the failure goes to the error handler.
     */
    public void getRefundOrderId(HashMap<String, String> params) {
        mRootView.showLoading();
        // The caller's HashMap is handed over without a copy.
        mModel.getRefundOrderId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ElemeRefundCancelBean>(mErrorHandler) {
                    @Override
                    public void onNext(ElemeRefundCancelBean result) {
                        mRootView.hideLoading();
                        mRootView.getRefundOrderIdResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The server action depends entirely on params, because requestRefundAgreeReject sends through
     * the same model call.
     */
    public void requestRefundReplyReject(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.requestData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // The server answers result "0" when the action went through.
                        mRootView.getRefundReplyReject("0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the view gets no false result; it learns of the error only
                        // through the error handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Takes the same path as requestRefundReplyReject; only the params the caller builds and the
     * view callback differ.
     */
    public void requestRefundAgreeReject(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.requestData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // The server answers result "0" when the action went through.
                        mRootView.getRefundAgreeReject("0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No getRefundAgreeReject call is made on failure, only the hidden
                        // indicator and the error handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
