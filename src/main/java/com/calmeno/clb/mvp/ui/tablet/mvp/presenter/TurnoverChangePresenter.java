/*
 * Loads sales amounts for a time range and passes them to the view. getData shows loading and asks
 * the model for an observable list of SalesAmount. The list is fetched on the io scheduler and
 * delivered on the main thread, bound to the view's lifecycle, and failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. onDestroy sets mErrorHandler to null, and getData
 * hands that field to the subscriber, so requests belong before destruction.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TurnoverChangeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TurnoverChangePresenter extends BasePresenter<TurnoverChangeContract.Model, TurnoverChangeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TurnoverChangePresenter(TurnoverChangeContract.Model model, TurnoverChangeContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Shows loading before the request starts. Loading is hidden in onNext, and in onError
     * before the error handler runs.
     */
    public void getData(String starTime,String endTime) {
        mRootView.showLoading();
        // Both time strings reach the model unchanged; this presenter does no parsing or checking
        // of them.
        mModel.getData(starTime,endTime)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesAmount> times) {
                        mRootView.hideLoading();
                        // The whole list comes in one emission and is handed to the view as
                        // received.
                        mRootView.showData(times);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The inherited onError passes the throwable to mErrorHandler, the handler
                        // given to this subscriber.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down before the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
