/*
 * Drives the foster new-commodity screen by asking the model for a filtered, paged commodity list
 * and for the shop product categories, then passing each result to the view. Both requests are
 * subscribed on the io scheduler and deliver results on the Android main thread. Both are tied to
 * the view's lifecycle, so later emissions are dropped once the view ends. Failures go to the view
 * as a message instead of to the injected error handler, and onDestroy clears the helpers after
 * the base class has cleaned up.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterNewCommodityContract;
import com.calmeno.clb.mvp.model.entity.FosterNewCommodity;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterNewCommodityPresenter
        extends BasePresenter<FosterNewCommodityContract.Model, FosterNewCommodityContract.View> {
    /**
     * Passed to each request's subscriber when the request starts and nulled in onDestroy, so a
     * request started after onDestroy would give its subscriber a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterNewCommodityPresenter(FosterNewCommodityContract.Model model, FosterNewCommodityContract.View rootView,
                                       RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                       AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 寄养新商品列表
     */
    public void getData(String shopId,String categoryId,String brandId,String keyword,
                        String sort,String status,int pageNum,int pageSize){
        // Only the subscribeOn nearest the model call decides where the request is subscribed, so
        // the network work runs on io. The filter strings and page numbers go to the model exactly
        // as given.
        mModel.getData(shopId,categoryId,brandId,keyword,sort,status,pageNum,pageSize).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<FosterNewCommodity>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<FosterNewCommodity> fosterNewCommoditys) {
                        mRootView.showData(fosterNewCommoditys);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super keeps this failure away from
                        // mErrorHandler; the view gets only the throwable's message, which can be
                        // null.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * 获取寄养商品列表所需的商品种类列表
     */
    public void getShopProductCategory() {
        mModel.getShopProductCategory().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ShopProductCategory>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ShopProductCategory> shopProductCategory) {
                        mRootView.showShopProductCategory(shopProductCategory);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the helper references are dropped so the presenter no
        // longer holds the Application or the managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
