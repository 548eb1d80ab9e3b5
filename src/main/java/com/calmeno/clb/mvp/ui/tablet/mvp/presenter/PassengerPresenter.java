/*
 * Loads a list of SalesAmount records for a start and end date from the model and hands it to the
 * view, with a loading indicator shown while the request runs. The model call is subscribed on the
 * io scheduler, and its results are observed on the Android main thread, so the view methods run
 * there. The chain is composed with RxLifecycleUtils.bindToLifecycle on the view, which ties the
 * subscription to the view's lifecycle. onDestroy runs the base cleanup and then drops the
 * injected helpers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PassengerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PassengerPresenter extends BasePresenter<PassengerContract.Model, PassengerContract.View> {
    /**
     * getData passes this to each new ErrorHandleSubscriber. onDestroy sets it to null, so getData
     * belongs before destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PassengerPresenter(PassengerContract.Model model, PassengerContract.View rootView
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
     * Shows the loading indicator first. It is hidden in onNext, so an empty response still
     * clears it, and in onError before a failed request goes to mErrorHandler.
     */
    public void getData(String startDate, String endDate) {
        mRootView.showLoading();
        // The io scheduler is nearest the source, so the model's request starts there. observeOn
        // then moves onNext and onError onto the main thread before they touch mRootView.
        mModel.getData(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesAmount> data) {
                        // The indicator is hidden before the list is passed on, so showData runs
                        // with loading already cleared.
                        mRootView.hideLoading();
                        mRootView.showData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Calling super is what sends the failure to mErrorHandler. Leaving it out
                        // would only hide the indicator.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and only then are this class's own references cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
