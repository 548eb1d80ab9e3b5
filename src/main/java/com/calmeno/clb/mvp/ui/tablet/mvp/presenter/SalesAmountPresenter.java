/*
 * Fetches a list of SalesAmount records for two date strings and hands it to the view. getData
 * shows the loading state, runs the model's request on a background scheduler and delivers the
 * result on the main thread. Loading is hidden when a list arrives or when an error is reported.
 * The injected error handler is shared by every subscription getData creates, and onDestroy clears
 * all injected references.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesAmountContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SalesAmountPresenter extends BasePresenter<SalesAmountContract.Model, SalesAmountContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber that getData creates; it is non-null only between
     * construction and onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SalesAmountPresenter(SalesAmountContract.Model model, SalesAmountContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Both date strings go to the model exactly as received; nothing here parses or checks them.
     */
    public void getData(String strDate1,String strDate2) {
        mRootView.showLoading();
        mModel.getData(strDate1,strDate2)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesAmount> salesAmountList) {
                        // Loading is hidden before the list is shown, so the view leaves its
                        // loading state before rendering data.
                        mRootView.hideLoading();
                        mRootView.showData(salesAmountList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides loading first, then lets the base subscriber report the error
                        // through the handler given to its constructor.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the references are dropped, so a destroyed presenter keeps none
        // of these objects alive.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
