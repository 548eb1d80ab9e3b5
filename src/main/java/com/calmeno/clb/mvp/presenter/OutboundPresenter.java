/*
 * Drives the outbound screens by turning the view's list and undo requests into model calls and
 * sending the results back to OutboundContract.View. The two list loaders page through results
 * eight rows at a time. Each works out the page from how many rows the view already holds and
 * wraps the request in loading or load-more callbacks on the view. The three single calls send one
 * request each and pass the Boolean answer to a matching view method. Every request runs on an IO
 * thread, delivers on the main thread, is tied to the view's lifecycle and sends errors to the
 * injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OutboundContract;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Ruku;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OutboundPresenter extends BasePresenter<OutboundContract.Model, OutboundContract.View> {
    /**
     * These injected collaborators are kept until onDestroy clears them, and mErrorHandler is
     * handed to every subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OutboundPresenter(OutboundContract.Model model, OutboundContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Loads one page of joined-detail rows. A pull-to-refresh asks for page 1. Otherwise
     * mLastItemPosition is used as the count of rows already shown, and a count that isn't a
     * multiple of 8 means the last page came back short, so load-more is closed without a request.
     * For example, 16 rows give page 3, 0 rows give page 1, and 13 rows stop. The lock covers only
     * working out the page and subscribing, and the network call runs after it is released.
     */
    public synchronized void getJoinDetailList(boolean pullToRefresh, String cType, String value1, String value2, String value3, String value4, String value5, int mLastItemPosition) {
        int page;
        if (pullToRefresh) {
            page = 1;
        } else {
            if (mLastItemPosition % 8 != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                page = (mLastItemPosition / 8) + 1;
            }
        }
        // The five filter values go to the model unchanged, along with the page and a page size of
        // 8. That size must match the divisor above, or pages would be skipped or repeated.
        mModel.getJoinDetailList(value1, value2, value3, value4, value5, page, 8)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Ruku>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Ruku> users) {
                        mRootView.renderJoinDetailListResult(users,cType);
                    }
                });

    }



    /**
     * 出库单据
     **/
    public synchronized void getDecreaseList(boolean pullToRefresh, String cType, String value1, String value2, String value3, String value4, String value5, int mLastItemPosition) {
        // Uses the same paging rules and page size of 8 as getJoinDetailList, but queries the
        // model's decrease list and renders Product rows through renderDecreaseListResult.
        int page;
        if (pullToRefresh) {
            page = 1;
        } else {
            if (mLastItemPosition % 8 != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                page = (mLastItemPosition / 8) + 1;
            }
        }
        // A failed page request is retried once before the error reaches mErrorHandler, and the
        // view's onNext callback is then never called.
        mModel.getDecreaseList(value1, value2, value3, value4, value5, page, 8)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> users) {
                        mRootView.renderDecreaseListResult(users,cType);
                    }
                });
    }

    /**
     * 撤销
     **/
    public void undoJoinDetail(String value,int pis) {
        // Passes the value and pis to the model unchanged and hands the Boolean reply to
        // renderUndoJoinDetailResult. Unlike the list loaders, it opens no loading state on the
        // view.
        mModel.undoJoinDetail(value,pis).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.renderUndoJoinDetailResult(aBoolean);
                    }
                });
    }
    /**
     * 获取加入 撤销的按钮状态
     **/
    public void getButtonState(String submitbillid,String date) {
        // Passes the bill id and date through and hands the Boolean to showButtonState. If the
        // retries run out, only mErrorHandler sees the failure and the view is not called.
        mModel.getButtonState(submitbillid,date).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.showButtonState(aBoolean);
                    }
                });
    }
    /**
     * 出库-撤销
     **/
    public void undoDecrease(String outbillid,int pis) {
        // Works like undoJoinDetail but for an outbound bill id, and reports through
        // renderUndoDecreaseResult.
        mModel.undoDecrease(outbillid,pis).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.renderUndoDecreaseResult(aBoolean);
                    }
                });
    }





    @Override
    public void onDestroy() {
        // The injected references are cleared after the base teardown, so the presenter no longer
        // holds the Application or the other collaborators. The request methods must not be called
        // afterwards, because each new subscriber would get a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
