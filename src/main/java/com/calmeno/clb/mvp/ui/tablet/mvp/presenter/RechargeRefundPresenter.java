/*
 * Gets SalesAmount data for a given start and end date from the model and displays it in the view,
 * with a loading indicator shown during the request. The model's request is subscribed on the io
 * scheduler, and the view callbacks run on the Android main thread via observeOn. The stream is
 * composed with RxLifecycleUtils.bindToLifecycle so that it is tied to the view's lifecycle. The
 * injected error handler serves every request, and onDestroy nulls it and the other injected
 * helpers after the base presenter's cleanup.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.RechargeRefundContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RechargeRefundPresenter extends BasePresenter<RechargeRefundContract.Model, RechargeRefundContract.View> {
    /**
     * Given to each ErrorHandleSubscriber that getData creates. onDestroy sets it to null, so
     * requests belong before that point.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RechargeRefundPresenter(RechargeRefundContract.Model model, RechargeRefundContract.View rootView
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
     * The loading indicator stays visible until onNext or onError runs. An empty list still hides it. Errors
     * are passed to mErrorHandler.
     */
    public void getData(String startDate, String endDate) {
        mRootView.showLoading();
        // The request is subscribed on Schedulers.io(), the subscribeOn closest to the source.
        // observeOn delivers onNext and onError on the main thread for the view calls.
        mModel.getData(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesAmount> data) {
                        // The loading indicator comes down before the list is shown.
                        mRootView.hideLoading();
                        mRootView.showData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The super call routes the error to mErrorHandler. Dropping it would
                        // leave failures unreported once the indicator is hidden.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup goes first, and then the references held by this presenter are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
