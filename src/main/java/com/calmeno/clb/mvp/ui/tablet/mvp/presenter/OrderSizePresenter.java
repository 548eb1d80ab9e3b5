/*
 * Fetches sales amounts for a date range and passes them to the order size view. The model's
 * stream is subscribed on the io scheduler, observed on the main thread and bound to the view's
 * lifecycle. Each list that arrives hides the loader and goes to showData. Failures go to the
 * ErrorHandleSubscriber built with the injected error handler, and onDestroy clears the four
 * helpers after the base teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderSizeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderSizePresenter extends BasePresenter<OrderSizeContract.Model, OrderSizeContract.View>{
    /**
     * Passed to each subscriber getData creates; null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderSizePresenter(OrderSizeContract.Model model, OrderSizeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The dates reach the model unchanged, and the request starts only when subscribe runs at the
     * end of the chain.
     */
    public void getData(String startDate, String endDate) {
        mModel.getData(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesAmount> amount) {
                        // Runs on the main thread because of observeOn; the loader is hidden
                        // before the list is drawn.
                        mRootView.hideLoading();
                        mRootView.showData(amount);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after super.onDestroy, so a later getData would hand a null handler to the
        // subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
