/*
 * Presents the online order screen: it sends order data and requests logistics data through the
 * model, passing each result to the view. Dependencies arrive through the constructor, so they are
 * set before any method runs. Both methods show loading first, run the request on an io thread,
 * deliver on the main thread and bind to the view's lifecycle. onDestroy drops the held references
 * afterwards.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SendOnLineOrderPresenter extends BasePresenter<SendOnLineOrderContract.Model, SendOnLineOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SendOnLineOrderPresenter(SendOnLineOrderContract.Model model, SendOnLineOrderContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void setOrderlistData(HashMap<String, String> hashdata) {
        // showLoading is paired with hideLoading in onNext and in onError, so the loading state
        // is cleared whether the request succeeds or fails.
        mRootView.showLoading();
        // retryWhen comes after subscribeOn(io), so retries are also made on io. RetryWithDelay(3,
        // 3) resubscribes up to three times, three seconds apart, and only the last error reaches
        // onError; loading stays shown while it retries.
        mModel.setOrderlistData(hashdata)
                .subscribeOn(Schedulers.io())//子线程中请求网络
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.hideLoading();
                        mRootView.showOrderlistData(aBoolean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Loading is hidden before super.onError, so it is cleared even before the
                        // error handler's own reporting runs.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });

    }

    public void logisticslistData(HashMap<String, String> hashdata) {
        // Unlike setOrderlistData, there is no retry step here, so a single failure goes straight
        // to onError.
        mRootView.showLoading();
        mModel.logisticslistData(hashdata)
                .subscribeOn(Schedulers.io())//子线程中请求网络
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.hideLoading();
                        mRootView.showlogisticslistData(s);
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
        // super.onDestroy() runs first, and then the four references are dropped so the presenter
        // stops holding the application and the app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
