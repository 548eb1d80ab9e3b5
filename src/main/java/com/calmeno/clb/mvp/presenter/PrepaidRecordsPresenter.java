/*
 * Drives the prepaid order records screen: it loads orders a page at a time and cancels an order,
 * forwarding each result to the view. Both requests run the model call on an IO thread and deliver
 * on the main thread. They bind the subscription to the view's lifecycle and route errors to the
 * shared RxErrorHandler through ErrorHandleSubscriber. Paging position lives with the caller,
 * which passes how many rows it already holds; the presenter keeps only the page size.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PrepaidRecordsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CardOrder;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PrepaidRecordsPresenter extends BasePresenter<PrepaidRecordsContract.Model, PrepaidRecordsContract.View> {
    /**
     * 每页条数
     */
    private int mRollPage = 5;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public PrepaidRecordsPresenter(PrepaidRecordsContract.Model model, PrepaidRecordsContract.View rootView,
                                   RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                   AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 订单取消
     */
    public void Cancelled(String Code, int TransactionID) {
        // A Result of "0" counts as success and the view gets the transaction id back as text; any
        // other Result passes the server's Message instead. Request failures never reach
        // CancelledResult, because they go to the error handler.
        mModel.Cancelled(Code, TransactionID)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse bean) {
                        if (TextUtils.equals(bean.Result, "0")) {
                            mRootView.CancelledResult(true, String.valueOf(TransactionID));
                        } else {
                            mRootView.CancelledResult(false, bean.Message);
                        }
                    }
                });
    }

    /**
     * 刷新或加载更多订单
     *
     * @param pullToRefresh true 刷新 ，false 加载
     * @param ISPayED       是否已支付订单
     * @param Status        订单状态
     * @param page          已加载的条数
     */
    public void getCardOrder(boolean pullToRefresh, String ISPayED, int Status, int page) {
        int actual;
        // Load more turns the count of loaded rows into the next 1-based page number. A count that
        // is not a multiple of the page size means the last page came back short, so nothing is
        // fetched and the load-more indicator is closed. With a page size of 5, 10 loaded rows
        // give page 10/5+1 = 3, 7 loaded rows stop here, and 0 gives page 1.
        if (!pullToRefresh) {
            if (page % mRollPage != 0) {
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            actual = page / mRollPage + 1;
        } else {
            // Refresh always restarts from page 1 and ignores page.
            actual = 1;
        }
        mModel.getCardOrder(ISPayED, Status, actual, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//如果出现错误，重试1次，重试间隔2秒
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<CardOrder>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<CardOrder> list) {
                        mRootView.getCardOrderResult(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter stops holding these objects once the
        // screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
