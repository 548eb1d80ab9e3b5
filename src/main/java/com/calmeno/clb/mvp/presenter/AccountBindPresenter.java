/*
 * Presenter for an account-binding screen: bindWx passes a string map to the model, runs the
 * request off the main thread and reports the Boolean result to the view. The loading indicator is
 * hidden on both success and error. Collaborators come in through the injected constructor and are
 * released in onDestroy after the base cleanup.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AccountBindContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AccountBindPresenter extends BasePresenter<AccountBindContract.Model, AccountBindContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AccountBindPresenter(AccountBindContract.Model model, AccountBindContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the injected references are then cleared so the presenter
        // no longer holds the Application or the managers once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The map is passed on unchanged, so the model decides which keys it needs; this method never
     * calls showLoading, so showing the indicator is left to the caller.
     */
    public void bindWx(HashMap<String, String> map) {
        // The model call is subscribed on the io scheduler and results are observed on the main
        // thread; composing with bindToLifecycle ties the stream to the view's lifecycle.
        mModel.bindWx(map).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // Loading is hidden on success and on error; errors are also passed to the
                    // shared error handler.
                    @Override
                    public void onNext(Boolean b) {
                        mRootView.hideLoading();
                        mRootView.showBindState(b);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The view gets no bind state on failure; the throwable is forwarded to
                        // the RxErrorHandler given at construction.
                        super.onError(t);
                    }
                });
    }
}
