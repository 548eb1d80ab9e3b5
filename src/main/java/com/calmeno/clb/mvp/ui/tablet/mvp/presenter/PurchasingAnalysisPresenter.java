/*
 * Requests a SalesAmount list for a date range from the model and passes it to the view, showing a
 * loading indicator until the request either delivers a list or fails. The request is subscribed
 * on the io scheduler, and its events are observed on the Android main thread. The subscription is
 * tied to the view's lifecycle through RxLifecycleUtils.bindToLifecycle. Each request shares the
 * injected RxErrorHandler, which onDestroy clears together with the application, image loader and
 * app manager references once the base presenter's cleanup has run.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PurchasingAnalysisContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PurchasingAnalysisPresenter extends BasePresenter<PurchasingAnalysisContract.Model, PurchasingAnalysisContract.View> {
    /**
     * Each getData call hands this handler to its ErrorHandleSubscriber. After onDestroy it is
     * null, so getData should be called before then.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PurchasingAnalysisPresenter(PurchasingAnalysisContract.Model model, PurchasingAnalysisContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Shows the loading indicator up front. onNext hides it, even when the list is empty. Failures
     * hide it too and are then passed on to mErrorHandler.
     */
    public void getData(String startDate, String endDate) {
        mRootView.showLoading();
        // The first subscribeOn, Schedulers.io(), decides where the model's request runs.
        // observeOn returns results to the main thread so the view methods below run there.
        mModel.getData(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesAmount> data) {
                        // The indicator is cleared first, and then the list is handed to the view.
                        mRootView.hideLoading();
                        mRootView.showData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Failures reach mErrorHandler only through this super call. Without it,
                        // errors would be silently dropped after the indicator is hidden.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base presenter is cleaned up before the helper references held here are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
