/*
 * Loads one MarketStatisticAnalysis object for a start and end date and hands it to the view, with
 * the view's loading state on while the request runs. getData turns loading on, subscribes to the
 * model's request on the io scheduler and receives callbacks on the Android main thread, so the
 * view is only touched there. Errors are passed to the injected RxErrorHandler by
 * ErrorHandleSubscriber before loading is turned off. onDestroy lets the base class tear down
 * first and then drops the injected references.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.MarketStatisticAnalysis;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticAnalysisContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MarketStatisticAnalysisPresenter extends BasePresenter<MarketStatisticAnalysisContract.Model, MarketStatisticAnalysisContract.View> {
    /**
     * Passed into every subscriber that getData creates, so it must still be set whenever getData
     * runs.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MarketStatisticAnalysisPresenter(MarketStatisticAnalysisContract.Model model, MarketStatisticAnalysisContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Both dates go to the model as given; nothing here checks their format or their order.
     */
    public void getData(String startDate,String endDate) {
        mRootView.showLoading();
        mModel.getData(startDate,endDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MarketStatisticAnalysis>(mErrorHandler) {
                    @Override
                    public void onNext(MarketStatisticAnalysis data) {
                        mRootView.hideLoading();
                        mRootView.showData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError routes the throwable to mErrorHandler; without it,
                        // failures would only hide the loading state and report nothing.
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Also clears loading when the stream ends without a value, so an empty
                        // result does not leave the indicator up. On success this follows onNext,
                        // so hideLoading runs twice.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null, getData must not be called again, because it hands mErrorHandler to
        // a new subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
