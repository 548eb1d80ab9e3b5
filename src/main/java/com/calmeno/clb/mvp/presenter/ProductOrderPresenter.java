/*
 * Backs an order list screen and its order actions. getOrderList pages through orders eight at a
 * time and tags every view callback with cType. cType is never sent to the model and only tells
 * the view which list a result or indicator belongs to. sendOrder, finishedOrder and delOrder each
 * call the model with an id and OrderState, forward the Boolean result to the view, and retry
 * failed requests up to three times. All chains run on the io scheduler, deliver on the main
 * thread, report errors through the RxErrorHandler and are tied to the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ProductOrderContract;
import com.calmeno.clb.mvp.model.entity.ProductOrder;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProductOrderPresenter extends BasePresenter<ProductOrderContract.Model, ProductOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProductOrderPresenter(ProductOrderContract.Model model, ProductOrderContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 产品订单
     *
     * @param isRefresh
     * @param cType
     * @param arrivedTime
     * @param orderNumber
     * @param contractId
     * @param productId
     * @param state
     * @param total
     */
    public synchronized void getOrderList(
            boolean isRefresh,
            String cType,
            String arrivedTime,
            String orderNumber,
            String contractId,
            String productId,
            String state,
            int total
    ) {
        int pageIndex=1;
        // Sent to the model as the page size and used below to derive the page index.
        int rollPage = 8;
        // Load-more continues only when total is a whole number of pages. Total 16 gives page 16 /
        // 8 + 1 = 3, while total 20 leaves a remainder of 4, so the list for cType is closed
        // without a request. A refresh always starts at page 1.
        if(!isRefresh) {
            if(total % rollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            }else{
                pageIndex = total / rollPage + 1;
            }
        }
        mModel.getOrderList(arrivedTime,orderNumber,contractId,productId,state,pageIndex,rollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ProductOrder>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ProductOrder> users) {
                        mRootView.getOrderListResult(users,cType);
                    }
                });
    }

    /**
     * 发出订单
     *
     * @param id
     * @param OrderState
     */
    public void sendOrder(String id,int OrderState) {
        mModel.sendOrder(id,OrderState)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.sendOrderResult(result);
                    }
                });
    }

    /**
     * 完成订单
     * @param id
     * @param OrderState
     */
    public void finishedOrder(String id,int OrderState) {
        mModel.finishedOrder(id,OrderState)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.finishedOrderResult(result);
                    }
                });
    }

    /**
     * 删除产品订单
     * @param id
     * @param pid
     */
    public void delOrder(String id,String pid,int OrderState ) {
        // pid is not sent to the model. It is only handed back with the result so the view knows
        // which entry the deletion was for.
        mModel.delOrder(id,OrderState)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.delOrderResult(result,pid);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After parent cleanup the helpers are released. Later calls to the request methods would
        // pass a null error handler to ErrorHandleSubscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
