/*
 * Runs the order list on the Eleme orders tab and the two actions on a single order. Each call
 * copies the caller's parameters into a new HashMap and sends it through the model on an I/O
 * thread. It reports back on the main thread, bound to the fragment's lifecycle. The list call
 * also tracks paging: it tells the view the next page to request and ends the refresh or load-more
 * gesture on success and on failure. Accepting and cancelling pass the server's Boolean straight
 * to their view callbacks.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.TabElmOrderManageContract;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of TabElmOrderManageFragment (Eleme new orders on the pad): pages through the orders,
 * accepts and cancels them.
 */
@FragmentScope
public class TabElmOrderManagePresenter extends BasePresenter<TabElmOrderManageContract.Model, TabElmOrderManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TabElmOrderManagePresenter(TabElmOrderManageContract.Model model, TabElmOrderManageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * After a refresh the next page to ask for is 2, after a load-more it is pageNum + 1; isRefresh
     * also
     * tells the view whether to replace or append the rows.
     */
    public void getOrdersListData(Map<String, String> params, int pageNum, boolean isRefresh) {
        mRootView.showLoading();
        // The model gets only this copy of params, so the page being fetched travels inside
        // params; pageNum serves only to work out the next page below.
        mModel.getOrderListData(new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeOrderManageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ElemeOrderManageBean> result) {
                        mRootView.hideLoading();
                        // Example: after a refresh the next page is set to 2; a load-more called
                        // with pageNum 3 sets it to 4. The number advances even when the returned
                        // page is empty.
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                            mRootView.getOrderListDataResult(result, isRefresh);
                            mRootView.finishRefresh();
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                            mRootView.getOrderListDataResult(result, isRefresh);
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The page number is left unchanged on failure, so a retry asks for the
                        // same page again; only the gesture that started the call is finished.
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                        super.onError(t);
                    }
                });
    }

    /**
     * Accepts an order and passes the Boolean reply to requestReceivingOrderResult; the list is
     * not reloaded here.
     */
    public void requestReceivingOrder(Map<String, String> params) {
        mRootView.showLoading();
        mModel.requestReceivingOrder(new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.requestReceivingOrderResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Cancels an order with the same flow as requestReceivingOrder; the reply goes to
     * requestCancelOrderResult.
     */
    public void requestCancelOrder(Map<String, String> params) {
        mRootView.showLoading();
        mModel.requestCancelOrder(new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.requestCancelOrderResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base teardown first, then the injected helper references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
