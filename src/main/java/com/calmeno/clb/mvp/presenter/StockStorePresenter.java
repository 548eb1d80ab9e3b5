/*
 * Feeds the stock store home screen with two independent requests: an ad list and the goods region
 * data. Both run the model's Observable on the IO scheduler and deliver on the main thread, bound
 * to the view lifecycle. Only the region request shows a loading indicator, which it hides on
 * success or error. The ad list loads silently, so the two can run together without competing over
 * the spinner.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StockStoreContract;
import com.calmeno.clb.mvp.model.entity.Adlist;
import com.calmeno.clb.mvp.model.entity.StockStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StockStorePresenter extends BasePresenter<StockStoreContract.Model, StockStoreContract.View> {
    /**
     * Handler that receives errors from both subscriptions.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created by the injector; model and view are kept by BasePresenter as mModel and mRootView.
     */
    @Inject
    public StockStorePresenter(StockStoreContract.Model model, StockStoreContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads ads silently; on failure only the error handler is notified and showAdlist is not
     * called.
     */
    public void getAdlist() {
        mModel.getAdlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Adlist>(mErrorHandler) {
                    @Override
                    public void onNext(Adlist result) {
                        mRootView.showAdlist(result);
                    }
                });
    }

    /**
     * Loads the region data with a loading indicator and passes the StockStore result to
     * showgetGoodsRegionData.
     */
    public void getGoodsRegionData() {
        mRootView.showLoading();
        mModel.getGoodsRegionData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStore>(mErrorHandler) {
                    @Override
                    public void onNext(StockStore result) {
                        mRootView.hideLoading();
                        mRootView.showgetGoodsRegionData(result);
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
