/*
 * Fetches a single statistics object for its screen with one token-based request and passes it
 * straight to the view. The call runs on an io thread and is delivered on the main thread, bound
 * to the view's lifecycle; loading is shown before subscribing and hidden on both outcomes, with
 * failures then handed to the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.TodayContract;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TodayPresenter extends BasePresenter<TodayContract.Model, TodayContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TodayPresenter(TodayContract.Model model, TodayContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads today's figures (the model's JinRiTongJi).
     */
    public void getJinRiTongJi(String token) {
        mRootView.showLoading();
        mModel.JinRiTongJi(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JinRiTongJi>(mErrorHandler) {
                    @Override
                    public void onNext(JinRiTongJi result) {
                        // Hiding comes first so the view's handler runs with the indicator already
                        // gone.
                        mRootView.hideLoading();
                        mRootView.getTongJiResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Without this override the loading indicator would remain after a failed
                        // request.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base teardown first, then the injected references are cleared.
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
