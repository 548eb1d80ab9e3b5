/*
 * Sends a password change through the model and reports a result code and message back to the
 * view, reading each from whichever of two response fields is filled. The request runs on the IO
 * scheduler, is delivered on the main thread and is bound to the view's lifecycle; the loading
 * indicator is shown first and hidden on both result and error.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ChangePasswordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of ChangePasswordActivity and ItemDetailFragment: sends the old and new password and
 * hands back the result code and message.
 */
@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The four strings go to the model unchanged; whether pwd and rePwd match is not checked here.
     */
    public void ChangePWD(String token, String oldPwd, String pwd, String rePwd) {
        mRootView.showLoading();
        mModel.ChangePWD(token, oldPwd, pwd, rePwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse r) {
                        mRootView.hideLoading();
                        // TextUtils.isEmpty treats null and "" alike, so the capitalised field
                        // wins only when it has text: Result null with result "0" passes "0". If
                        // both are empty the lowercase field is passed as it is, which may be
                        // null.
                        mRootView.ChangePWDResult(TextUtils.isEmpty(r.Result) ? r.result : r.Result, TextUtils.isEmpty(r.Message) ? r.msg : r.Message);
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
