/*
 * Drives a product list screen. Each request method asks the model for an observable, runs it on
 * the io scheduler, delivers the result on the Android main thread and hands it to a matching view
 * callback. Errors go to the injected RxErrorHandler through ErrorHandleSubscriber. Every chain is
 * bound to the view's lifecycle, so it is dropped when the view goes away. getProductList adds
 * paging, driven by the count of items already shown and by mRollPage, plus loading or load-more
 * indicators.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ProductListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProductListPresenter extends BasePresenter<ProductListContract.Model, ProductListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size for getProductList. It is sent to the model and is also used to work out the next
     * page index from the current item total.
     */
    private int mRollPage = 5;

    @Inject
    public ProductListPresenter(ProductListContract.Model model, ProductListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取供应商列表
     *
     * @param SupKey
     * @param ProductStatus           产品状态
     * @param PageIndex
     * @param PageCount
     */
    public synchronized void getSupplierList(
            String SupKey,
            String ProductStatus,
            int PageIndex,
            int PageCount) {
        // The synchronized lock covers only building and subscribing this chain, not the request
        // itself, which finishes later on the io scheduler. The subscribeOn nearest the source
        // picks that scheduler.
        mModel.getSupplierList(SupKey, ProductStatus, PageIndex, PageCount)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Supplier>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Supplier> suppliers) {
                        mRootView.SupplierResult(suppliers);
                    }
                });
    }
    /**
     * 产品分类树
     *
     * @param TypeName
     * @param TypeState
     */
    public synchronized void getProductTree(String TypeName, int TypeState) {
        mModel.getProductTree(TypeName, TypeState)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ProductType>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ProductType> productTrees) {
                        mRootView.productTreeResult(productTrees);
                    }
                });
    }

    /**
     * 产品列表
     * @param isRefresh
     * @param keywords
     * @param category
     * @param productStatus
     * @param startDate
     * @param endDate
     * @param supid
     * @param total
     */
    public synchronized void getProductList(
            boolean isRefresh,
            String keywords,
            String category,
            String productStatus,
            String startDate,
            String endDate,
            String supid,
            int total
    ) {
        // A refresh ignores total and loads page 1, while a load-more derives the next page from
        // how many items are already shown. With mRollPage 5, total 10 gives 10 / 5 + 1 = page 3
        // and total 0 gives page 1. Total 12 leaves a remainder of 2, which is taken to mean the
        // last page was already partial, so load-more is closed and no request is sent.
        int pageIndex=1;
        if(!isRefresh) {
            if(total % mRollPage != 0) {
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }else{
                pageIndex = total / mRollPage + 1;
            }
        }
        mModel.getProductList(keywords,category,productStatus,startDate,endDate,supid,pageIndex,mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> products) {
                        mRootView.renderProductListResult(products);
                    }
                });
    }

    /**
     * 删除产品
     * @param productId
     * @param deleteEnable
     */
    public void deleteProduct(String productId,int deleteEnable) {
        mModel.deleteProduct(productId,deleteEnable)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse stringReceiveData) {
                        // A Result of "0" counts as success and gets a fixed message. Any other
                        // value, null included, reports failure with the server's Message text.
                        if (TextUtils.equals(stringReceiveData.Result,"0")){
                            mRootView.deleteProductResult(true,"删除成功");
                        }else{
                            mRootView.deleteProductResult(false,stringReceiveData.Message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, then the injected helpers are dropped. Any request method
        // called afterwards would hand a null error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
