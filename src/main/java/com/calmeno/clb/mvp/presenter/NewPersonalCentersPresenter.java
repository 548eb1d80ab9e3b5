/*
 * Handles logout, the two bindToWx requests and a recharge check for the personal centre screen.
 * Each call shows the loading indicator, hides it on the first value or on an error, and passes a
 * success to its own view callback. Logout and both bind requests answer with a Boolean; the check
 * answers with a Checkrecharge entity. Failures reach the RxErrorHandler only after the indicator
 * is down.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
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
 * Presenter of the NewPersonalCenters screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@ActivityScope
public class NewPersonalCentersPresenter extends BasePresenter<NewPersonalCentersContract.Model, NewPersonalCentersContract.View> {
    /**
     * Given to all four subscribers, which hide the indicator before passing failures to it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewPersonalCentersPresenter(NewPersonalCentersContract.Model model, NewPersonalCentersContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Only the token is sent. The Boolean answer goes to logoutResult, which leaves clearing the
     * user and leaving the screen to the view.
     */
    public void logout(String token) {
        mRootView.showLoading();
        mModel.logout(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        // Hidden before the result so a view that closes or replaces the screen in
                        // logoutResult does not leave the indicator behind.
                        mRootView.hideLoading();
                        mRootView.logoutResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Calls the model's bindToWx with a single String code, not the map overload that bindtoWx
     * uses, and reports the Boolean through showUnBindToWx. The two requests differ only in the
     * model overload and the view callback.
     */
    public void nuBindToWx(String code) {
        mRootView.showLoading();
        mModel.bindToWx(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.hideLoading();
                        mRootView.showUnBindToWx(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Map overload of bindToWx with String keys and values; the answer goes to showBindToWx.
     */
    public void bindtoWx(HashMap<String, String> paramsMap) {
        mRootView.showLoading();
        mModel.bindToWx(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.hideLoading();
                        mRootView.showBindToWx(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the indicator before the RxErrorHandler reports the failed bind.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Takes no parameters, so whatever the request sends is decided by the model; a typed
     * Checkrecharge comes back.
     */
    public void getCheckrecharge() {
        mRootView.showLoading();
        mModel.getCheckrecharge()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Checkrecharge>(mErrorHandler) {
                    @Override
                    public void onNext(Checkrecharge data) {
                        // Hidden before showCheckrechargeData so the view acts on the parsed
                        // entity with the indicator already gone.
                        mRootView.hideLoading();
                        mRootView.showCheckrechargeData(data);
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
        // Base cleanup first, then the injected helpers are cleared, so no request should start
        // after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
