/*
 * Fetches one MarketMarketAnalyze for a begin/end range from the model and shows it on the view.
 * getData puts the view into its loading state and subscribes to the model on the io scheduler,
 * then switches to the main thread. The single result goes to showData, while a failure passes
 * through an onError override that hides the loader and then defers to the injected
 * RxErrorHandler. The subscription is bound to the view's lifecycle, and onDestroy clears the
 * injected helpers after the base teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.MarketMarketAnalyze;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketAnalyzeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MarketMarketAnalyzePresenter extends BasePresenter<MarketMarketAnalyzeContract.Model, MarketMarketAnalyzeContract.View> {
    /**
     * These are injected helpers kept for the presenter's life. mErrorHandler feeds the subscriber
     * in getData, and onDestroy sets all four to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView. The
     * remaining four arguments are stored in the fields above.
     */
    @Inject
    public MarketMarketAnalyzePresenter(MarketMarketAnalyzeContract.Model model, MarketMarketAnalyzeContract.View rootView
    ,RxErrorHandler handler
    ,Application application
    ,ImageLoader image
    ,AppManager appManager) {
        super(model, rootView);

        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = image;
        mAppManager = appManager;
    }

    /**
     * begin and end go to the model unchanged; this method does no parsing or range checks.
     */
    public void getData(String begin,String end){
        // Loading is shown before the stream is built, so the view is in its loading state even if
        // the request fails at once.
        mRootView.showLoading();
        // The source is subscribed on the io scheduler, because the subscribeOn nearest the source
        // picks that thread. observeOn then delivers results and errors on the main thread, where
        // the view is touched.
        mModel.getData(begin,end).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MarketMarketAnalyze>(mErrorHandler) {
                    @Override
                    public void onNext(MarketMarketAnalyze data) {
                        // The loader is hidden on a successful onNext and also in onError.
                        mRootView.hideLoading();
                        mRootView.showData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The loader is hidden before super.onError, so the view leaves its
                        // loading state before the error handler reports the failure.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }


    /**
     * Base teardown runs first, then the four injected helper references are cleared so the
     * destroyed presenter no longer holds them.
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
