/*
 * Drives the overdraft screens. It has two paged loaders, one for DaiLiShang rows and one for
 * HuanKuan rows, and three single requests: requesting an overdraft, paying, and fetching an
 * unpaged DaiLiShang list. The paged loaders share the page size mRollPage, work out the next page
 * from how many rows the view already shows, and wrap each request in loading or load-more view
 * callbacks. Every request runs on an IO thread, delivers on the main thread, is bound to the view
 * lifecycle and sends errors to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OverdraftContract;
import com.calmeno.clb.mvp.model.entity.DaiLiShang;
import com.calmeno.clb.mvp.model.entity.HuanKuan;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OverdraftPresenter extends BasePresenter<OverdraftContract.Model, OverdraftContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The page size is shared by both paged loaders. It is used both as the size sent to the model
     * and as the divisor that decides whether another page can exist.
     */
    public static final int mRollPage = 5;

    @Inject
    public OverdraftPresenter(OverdraftContract.Model model, OverdraftContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Pages DaiLiShang rows five at a time. A refresh asks for page 1; otherwise a row count that
     * mRollPage doesn't divide ends load-more without a request. With 10 rows shown the next page
     * is 3, and with 7 rows the list is treated as complete. The results go to
     * renderJoinDetailListResult with cType passed on unchanged.
     */
    public synchronized void getOverDraftList(boolean pullToRefresh, String cType, String value1, int mLastItemPosition) {
        int page;
        if (pullToRefresh) {
            page = 1;
        } else {
            if (mLastItemPosition % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                page = (mLastItemPosition / mRollPage) + 1;
            }
        }
        mModel.getOverDraftList(value1,  page, mRollPage)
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
                .subscribe(new ErrorHandleSubscriber<ArrayList<DaiLiShang>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<DaiLiShang> users) {
                        mRootView.renderJoinDetailListResult(users,cType);
                    }
                });
    }

    /**
     * Uses the same paging rules as getOverDraftList, but loads HuanKuan rows and renders them
     * through renderDecreaseListResult.
     */
    public synchronized void overDraftRepayMentList(boolean pullToRefresh, String cType, String value1, int mLastItemPosition) {
        int page;
        if (pullToRefresh) {
            page = 1;
        } else {
            if (mLastItemPosition % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                page = (mLastItemPosition / mRollPage) + 1;
            }
        }
        mModel.overDraftRepayMentList(value1,  page, mRollPage)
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
                .subscribe(new ErrorHandleSubscriber<ArrayList<HuanKuan>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<HuanKuan> users) {
                        mRootView.renderDecreaseListResult(users,cType);
                    }
                });
    }

    /**
     * Sends the id and amount and hands the Boolean reply to requestOverdraftResult. Unlike the
     * paged loaders, it has no retry and no loading callback, so a single failure goes straight to
     * mErrorHandler.
     */
    public void requestOverdraft( String id,int money) {
        mModel.requestOverdraft(id,money).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.requestOverdraftResult(aBoolean);
                    }
                });
    }

    /**
     * Passes ids and mastUrl to the model and hands the returned OrderResult to
     * overDraftPayResult. Failures reach only mErrorHandler, with no retry.
     */
    public void overDraftPay( String ids,String mastUrl) {
        mModel.overDraftPay(ids,mastUrl).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderResult>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResult orderResult) {
                        mRootView.overDraftPayResult(orderResult);
                    }
                });
    }

    /**
     * Fetches one unpaged DaiLiShang list for vip and hands it to requestOverDraftListResult.
     */
    public void requestOverDraftList(String vip) {
        mModel.requestOverDraftList(vip).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<DaiLiShang>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<DaiLiShang> jifenLists) {
                        mRootView.requestOverDraftListResult(jifenLists);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The injected references are dropped after the base teardown. Any later call to a request
        // method would subscribe with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
