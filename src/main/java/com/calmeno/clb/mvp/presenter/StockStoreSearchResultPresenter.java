/*
 * Drives the stock store search result screen. It loads the brand list for the filter and loads
 * pages of searched products. Both requests run on the IO scheduler, deliver on the main thread
 * and are bound to the view lifecycle. Only the product search shows loading, and it hides loading
 * on both success and error. Brand loading is silent, so filters can fill in while results are
 * still loading.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.SearchProduct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StockStoreSearchResultPresenter extends BasePresenter<StockStoreSearchResultContract.Model, StockStoreSearchResultContract.View> {
    /**
     * Error handler shared by both subscriptions.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected in activity scope; the model and view become mModel and mRootView through
     * BasePresenter.
     */
    @Inject
    public StockStoreSearchResultPresenter(StockStoreSearchResultContract.Model model, StockStoreSearchResultContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches brands using token and passes the ArrayList of Brand1 to showBrandList with no
     * loading indicator.
     */
    public void getBrandList(String token) {
        mModel.getBrandList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Brand1>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Brand1> result) {
                        mRootView.showBrandList(result);
                    }
                });
    }

    /**
     * Loads a page of mall products with the chosen filters (the model's getSearchProductList).
     */
    public void getProductList(String activityRegion, String brandId, String priceBlock, String bcatId, String petType, String scatId, String isInternal, String key, String labelId, int page, int pageSize) {
        // Every filter is passed through as given; page and pageSize select which slice the model
        // returns, for example page 2 with pageSize 20 for the second batch of twenty.
        mRootView.showLoading();
        mModel.getSearchProductList(activityRegion, brandId, priceBlock, bcatId, petType, scatId, isInternal, key, labelId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SearchProduct>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SearchProduct> result) {
                        mRootView.hideLoading();
                        mRootView.showSearchProductList(result);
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
