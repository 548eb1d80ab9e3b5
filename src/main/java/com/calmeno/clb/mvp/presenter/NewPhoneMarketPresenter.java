/*
 * getConfig follows the loading path and gives the config String to showConfig unchanged. The
 * Meituan and Ele.me checks show no indicator. Each one reduces its platform's BaseResponse to a
 * boolean through isBound, so the view only gets true or false from them. On failure the view gets
 * false first, and the error handler gets the exception after that. The two checks run
 * independently and may answer in either order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.jess.arms.di.scope.FragmentScope;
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
 * Presenter of the NewPhoneMarket screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@FragmentScope
public class NewPhoneMarketPresenter extends BasePresenter<NewPhoneMarketContract.Model, NewPhoneMarketContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber in this class; each super.onError forwards the failure
     * to it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by the dependency injector; super keeps the model and view as mModel and mRootView.
     */
    @Inject
    public NewPhoneMarketPresenter(NewPhoneMarketContract.Model model, NewPhoneMarketContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The map goes to the model unchanged; showLoading here is matched by hideLoading in both
     * callbacks.
     */
    public void getConfig(HashMap map) {
        mRootView.showLoading();
        mModel.getConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.hideLoading();
                        mRootView.showConfig(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure produces no onNext, so the indicator is hidden here too before
                        // the error handler runs.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same as requestMeituanAuth for Ele.me.
     */
    public void getElemeAuthData(HashMap<String, String> map) {
        // No showLoading, so this check runs in the background without covering the screen. The
        // answer arrives only through getElemeAuthDataResult.
        mModel.getElemeAuthData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        mRootView.getElemeAuthDataResult(isBound(data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view gets a definite false before super.onError passes t to
                        // mErrorHandler.
                        mRootView.getElemeAuthDataResult(false);
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks whether the shop is bound to Meituan; a failed request counts as not bound, so the tab
     * still shows the tiles for binding a shop.
     */
    public void requestMeituanAuth(HashMap<String, String> map) {
        mModel.getMeituanAuthData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        // For example, result "0" with shop JSON in data gives true, and result
                        // "1" gives false.
                        mRootView.getMeituanAuthDataResult(isBound(data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.getMeituanAuthDataResult(false);
                        super.onError(t);
                    }
                });
    }

    /**
     * A shop is bound when the platform answers result "0" with shop data.
     */
    private static boolean isBound(ReceiveData.BaseResponse response) {
        // Worked cases: a null response gives false. Result "0" with data null or "" gives false,
        // since TextUtils.isEmpty covers both. Result "0" with data "null" gives false, because a
        // literal "null" text counts as no shop. Result "0" with any other non-empty data gives
        // true. Writing "0".equals(...) keeps a null result from throwing.
        return response != null && "0".equals(response.result) && !TextUtils.isEmpty(response.data) && !"null".equals(response.data);
    }

    /**
     * Parent teardown first, then the helper references are cleared.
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
