/*
 * Activity-scoped presenter that requests a list of SalesAmount entries for one store and time
 * from its model and passes the list to its view. getData shows the loading indicator, runs the
 * request on the io scheduler and delivers the list on the main thread. The stream is bound to the
 * view's lifecycle. Success and error both hide the indicator, and errors then go to the injected
 * RxErrorHandler. onDestroy lets the base class clean up and then clears the four helper fields.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalStatisticsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StockRemovalStatisticsPresenter extends BasePresenter<StockRemovalStatisticsContract.Model, StockRemovalStatisticsContract.View> {
    /**
     * Shared by every subscriber getData builds. It is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StockRemovalStatisticsPresenter(StockRemovalStatisticsContract.Model model, StockRemovalStatisticsContract.View rootView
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
     * Forwards storeId and time to the model without checking them. The indicator is shown first,
     * so each outcome path below must hide it.
     */
    public void getData(String storeId, String time) {
        mRootView.showLoading();
        // The request is subscribed on the io scheduler by the first subscribeOn after the source.
        // observeOn brings callbacks back to the main thread for the view, and bindToLifecycle
        // disposes the stream when the view's lifecycle ends.
        mModel.getData(storeId, time)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesAmount> data) {
                        mRootView.hideLoading();
                        mRootView.showData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Once these fields are cleared, a later getData call would construct its subscriber with
        // a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
