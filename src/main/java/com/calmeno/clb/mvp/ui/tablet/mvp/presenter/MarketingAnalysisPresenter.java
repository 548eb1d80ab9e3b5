/*
 * Fetches MarketingAnalysisData for a start and end date and hands it to the view, showing the
 * loading state while the request runs. getData subscribes to the model's request on the io
 * scheduler, observes on the Android main thread and binds the request to the view's lifecycle.
 * Loading is cleared on the first value or, through doOnError, on failure, and
 * ErrorHandleSubscriber then forwards the error to the injected RxErrorHandler. onDestroy releases
 * the injected references after base teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.MarketingAnalysisData;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketingAnalysisContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MarketingAnalysisPresenter extends BasePresenter<MarketingAnalysisContract.Model, MarketingAnalysisContract.View> {
    /**
     * Each subscriber built in getData receives this handler, so it must not have been cleared by
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MarketingAnalysisPresenter(MarketingAnalysisContract.Model model, MarketingAnalysisContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The dates are forwarded to the model unchanged; no parsing or range check is done here.
     */
    public void getData(String startDate, String endDate) {
        mRootView.showLoading();
        mModel.getData(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MarketingAnalysisData>(mErrorHandler) {
                    @Override
                    public void onNext(MarketingAnalysisData data) {
                        // Loading is turned off before showData, so the view shows the data in its
                        // non-loading state.
                        mRootView.hideLoading();
                        mRootView.showData(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy means getData must not be called on this presenter
        // again.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
