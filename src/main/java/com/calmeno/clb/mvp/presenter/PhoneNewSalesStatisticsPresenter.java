/*
 * Fetches three lookup lists for the new-sales statistics screen: shop product categories, shop
 * service categories and a page of suppliers filtered by name. Each method subscribes to the model
 * stream on the IO scheduler, observes on the main thread and hands the whole ArrayList to one
 * view callback; none shows a loading indicator. The calls share no state, so they can be issued
 * in any order or together, and each result arrives on its own. Failures go to the injected
 * RxErrorHandler, and every subscription ends with the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PhoneNewSalesStatisticsContract;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PhoneNewSalesStatisticsPresenter extends BasePresenter<PhoneNewSalesStatisticsContract.Model, PhoneNewSalesStatisticsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PhoneNewSalesStatisticsPresenter(PhoneNewSalesStatisticsContract.Model model, PhoneNewSalesStatisticsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Takes no token, unlike getSupplierList; the full category list goes to
     * showShopProductCategory.
     */
    public void getShopProductCategory() {
        mModel.getShopProductCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ShopProductCategory>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ShopProductCategory> result) {
                        mRootView.showShopProductCategory(result);
                    }
                });
    }

    /**
     * Mirrors getShopProductCategory for service categories, delivering to
     * showShopServiceCategory.
     */
    public void getShopServiceCategory() {
        mModel.getShopServiceCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ShopServiceCategory>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ShopServiceCategory> result) {
                        mRootView.showShopServiceCategory(result);
                    }
                });
    }

    /**
     * name, pageIndex and pageSize pass to the model unchanged. The presenter keeps no paging
     * state, so the next page needs another call with the next pageIndex.
     */
    public void getSupplierList(String token, String name, int pageIndex, int pageSize) {
        mModel.getSupplierList(token, name, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Supplier>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Supplier> result) {
                        // SupplierResult receives only this page's list; combining it with earlier
                        // pages is left to the view.
                        mRootView.SupplierResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
