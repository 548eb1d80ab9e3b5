/*
 * Runs the verification-code and account-logout requests for its view. Each request shows the
 * view's loading state, runs on the io scheduler, returns to the main thread, is bound to the
 * view's lifecycle, and passes its Boolean result to a matching view method. The four framework
 * objects arrive by field injection after construction and are dropped in onDestroy. Requests
 * therefore depend on mErrorHandler having been injected and on onDestroy not having run yet.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.LogoutAccountContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LogoutAccountPresenter extends BasePresenter<LogoutAccountContract.Model, LogoutAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LogoutAccountPresenter(LogoutAccountContract.Model model, LogoutAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After this, no request should be started, because both request methods pass mErrorHandler to
     * their subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Shows loading before the request; hideLoading runs in onNext and in onError, before the
     * error is passed to the error handler.
     */
    public void getVerifyCode(HashMap map) {
        mRootView.showLoading();
        mModel.getVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        mRootView.showVerifyCode(success);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Follows the same flow as getVerifyCode but calls the model's logoutAccount. The raw map is
     * passed on as it is, and the Boolean goes to showLogoutAccount without being interpreted
     * here. On error, the loading state is hidden before the error handler runs.
     */
    public void logoutAccount(HashMap map) {
        mRootView.showLoading();
        mModel.logoutAccount(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        mRootView.showLogoutAccount(success);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }
}
