/*
 * Handles two account-reset requests for its view: getResetAccountCode and getResetAccount. Both
 * follow one path: show a loading indicator, run the model's Observable on an IO thread, switch to
 * the main thread, and pass the whole ReceiveData.BaseResponse to the matching view method. The
 * presenter does not look inside the response, so any status check happens in the view. Nothing
 * here orders the two calls; that order is left to the caller.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabManageResetContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewTabManageResetActivity: hands its requests to NewTabManageResetModel and the
 * answers to the view.
 */
@ActivityScope
public class NewTabManageResetPresenter extends BasePresenter<NewTabManageResetContract.Model, NewTabManageResetContract.View> {
    /**
     * Error handler for both requests; null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewTabManageResetPresenter(NewTabManageResetContract.Model model, NewTabManageResetContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The reply goes to showResetAccount; params reaches the model unchanged.
     */
    public void getResetAccount(HashMap params) {
        mRootView.showLoading();
        // The IO scheduler keeps the request off the main thread, and observeOn returns the result
        // there for the view. bindToLifecycle cuts the stream when the view's lifecycle ends.
        mModel.getResetAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.showResetAccount(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is hidden on failure as well, since onNext never runs
                        // then; the error itself is handled by the RxErrorHandler in
                        // super.onError.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getResetAccount, but the response goes to showResetAccountCode.
     */
    public void getResetAccountCode(HashMap params) {
        mRootView.showLoading();
        mModel.getResetAccountCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.showResetAccountCode(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the four injected references are then set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
