/*
 * Fetches a list of MarketMarketStatisticAnalysis entries for a begin/end range from the model and
 * shows it on the view. getData sets the loading state and subscribes on the io scheduler, then
 * observes on the main thread. A subscriber hides the loader at each way the stream can end: on an
 * item, on an error and on completion. Errors go to the injected RxErrorHandler through the base
 * subscriber. The subscription follows the view's lifecycle, and onDestroy clears the injected
 * helpers after the base teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.MarketMarketStatisticAnalysis;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketStatisticAnalysisContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MarketMarketStatisticAnalysisPresenter extends BasePresenter<MarketMarketStatisticAnalysisContract.Model, MarketMarketStatisticAnalysisContract.View> {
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
    public MarketMarketStatisticAnalysisPresenter(MarketMarketStatisticAnalysisContract.Model model, MarketMarketStatisticAnalysisContract.View rootView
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
        // picks that thread. observeOn then runs onNext, onError and onComplete on the main
        // thread, where the view is touched.
        mModel.getData(begin,end).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MarketMarketStatisticAnalysis>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<MarketMarketStatisticAnalysis> data) {
                        // The list is passed to showData as emitted, so an empty list still
                        // reaches the view with no special case here.
                        mRootView.hideLoading();
                        mRootView.showData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the other handlers, super.onError runs first, so the error
                        // handler reports the failure while the loader is still visible and hides
                        // it afterwards.
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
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
