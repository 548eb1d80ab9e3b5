/*
 * Fetches a list of SalesAmount for a date range and shows it in the view. getData raises the
 * loading state, subscribes to the model's request on the io scheduler, and passes the result to
 * showData on the main thread. Errors go to mErrorHandler through ErrorHandleSubscriber. The
 * subscription is bound to the view's lifecycle, and onDestroy clears the injected helpers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveChartContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GiveChartPresenter extends BasePresenter<GiveChartContract.Model, GiveChartContract.View> {

    /**
     * Given to the subscriber created on each getData call. It is null once onDestroy has run.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public GiveChartPresenter(GiveChartContract.Model model, GiveChartContract.View rootView, RxErrorHandler handler,
                                    Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The start date is named stratDate here and is passed through unchanged. Loading is hidden
     * when onNext runs or the request fails.
     */
    public void getData(String stratDate,String endDate) {
        mRootView.showLoading();
        // observeOn comes before doOnError and the subscriber, so both hideLoading calls and
        // showData run on the main thread, not on the io thread that made the request.
        mModel.getData(stratDate,endDate).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(t -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    // Runs on the main thread. The response list reaches the view without any copy
                    // or check here.
                    @Override
                    public void onNext(ArrayList<SalesAmount> response) {
                        mRootView.hideLoading();
                        mRootView.showData(response);
                    }
                });
    }

    /**
     * Clears the fields after the base teardown. A getData call after this point would build its
     * subscriber with a null error handler.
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
