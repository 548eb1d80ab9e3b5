/*
 * Loads the mall activity list page by page for one of several list kinds chosen by dataType, and
 * reports each page to the view along with that dataType. Page size is 5, and the next page is
 * worked out from how many items the caller already holds. The request runs on io with one retry,
 * view callbacks run on the main thread, errors go to RxErrorHandler, and the subscription follows
 * the view's lifecycle. onDestroy releases the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MallActivityListContract;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @ Description: 商城活动列表展示
 */
@ActivityScope
public class MallActivityListPresenter extends BasePresenter<MallActivityListContract.Model, MallActivityListContract.View> {
    /**
     * Page size, and the divisor that decides whether another page can exist.
     */
    private int mRollPage=5;  //每一页展示多少项
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MallActivityListPresenter(MallActivityListContract.Model model, MallActivityListContract.View rootView,
                                     RxErrorHandler mErrorHandler, Application mApplication,
                                     ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }
    //获取商城活动列表
    public synchronized void getSCActivityList(boolean isRefresh, String token, int dataType, int total) {
        int requestPage = 1;
        if (!isRefresh) {
            // Example: total 7 gives 7 % 5 = 2, so the last page was short and load-more ends with
            // no request; total 10 gives page 10 / 5 + 1 = 3.
            if (total % mRollPage != 0) {
                mRootView.endLoadMore(dataType);
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            requestPage = (total / mRollPage) + 1;
        }
        mModel.getSCActivityList(token,String.valueOf(dataType),requestPage,mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later subscribeOn(mainThread); the
                    // matching hide or end call comes from doAfterTerminate on success or error.
                    if (isRefresh) {
                        mRootView.showLoading(dataType);
                    } else {
                        mRootView.startLoadMore(dataType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh)
                        mRootView.hideLoading(dataType);
                    else
                        mRootView.endLoadMore(dataType);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SCActivity>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SCActivity> fansList) {
                        mRootView.renderUserListResult(fansList,dataType);
                    }

                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the presenter holds no helpers after destroy; getSCActivityList hands
        // mErrorHandler to a new subscriber, so it should not run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
