/*
 * Loads a list of SalesAmount records for two date strings through the profit contract's model and
 * displays it in the profit view. getData turns on loading, subscribes on a background scheduler
 * and returns results to the main thread. A delivered list hides loading before display; on error
 * the error is reported first and loading is hidden afterwards. onDestroy releases all injected
 * references once the base cleanup has run.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesProfitContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SalesProfitPresenter extends BasePresenter<SalesProfitContract.Model, SalesProfitContract.View> {
    /**
     * Passed to each subscriber created in getData; onDestroy sets it to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SalesProfitPresenter(SalesProfitContract.Model model, SalesProfitContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Both dates are passed on unchanged; the model decides how to read them.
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
                    public void onNext(ArrayList<SalesAmount> salesProfitList) {
                        // Loading is hidden before the list is handed to the view.
                        mRootView.hideLoading();
                        mRootView.showData(salesProfitList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the successful path, the error is reported through the base
                        // subscriber's handler before loading is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected objects are dropped so the destroyed presenter
        // does not retain them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
