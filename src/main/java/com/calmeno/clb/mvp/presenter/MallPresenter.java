/*
 * Pages through the mall activity list for a single list on the view, using the refresh and
 * load-more flow but with no list key passed to the view. Page size is 8; the caller passes how
 * many items it already shows and the next page number is derived from that. Work runs on io with
 * one retry, callbacks run on the main thread, errors go to RxErrorHandler, and the subscription
 * follows the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MallContract;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @ Description: 商城presenter
 */
@ActivityScope
public class MallPresenter extends BasePresenter<MallContract.Model, MallContract.View> {
    /**
     * Page size, and the divisor that decides whether another page can exist.
     */
    public static final int mRollPage = 8;  //每一页展示多少项
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MallPresenter(MallContract.Model model, MallContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    //分页获取商城活动列表
    public synchronized void getProductList(boolean isRefresh, String type, String sort, int total) {
        int requestPage = 1;
        if (!isRefresh) {
            // Example: total 20 gives 20 % 8 = 4, so the last page was short and load-more ends
            // with no request; total 24 gives page 24 / 8 + 1 = 4.
            if (total % mRollPage != 0) {
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            requestPage = (total / mRollPage) + 1;
        }
        mModel.getMallActivityList(type, sort, requestPage, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later subscribeOn(mainThread), so the
                    // view can be updated here while the request runs on io.
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after success or error, closing whichever start state was shown.
                    if (isRefresh)
                        mRootView.hideLoading();
                    else
                        mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SCActivity>(mErrorHandler) {
                    @Override
                    public void onNext(SCActivity ts) {
                        mRootView.renderProductListResult(ts);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the presenter holds no helpers after destroy; getProductList passes
        // mErrorHandler to a new subscriber, so it should not run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
