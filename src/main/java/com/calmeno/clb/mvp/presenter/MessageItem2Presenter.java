/*
 * Loads a user's pet list page by page for a screen that supports pull-to-refresh and load-more.
 * getPetList receives a page number derived from how many items the view already holds and a page
 * size of mRollPage. The request runs on the io scheduler with retries, and results arrive on the
 * main thread. The view's refresh or load-more indicator is shown on subscribe and hidden when the
 * stream terminates. onDestroy clears the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MesageItem2Contract;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MessageItem2Presenter extends BasePresenter<MesageItem2Contract.Model, MesageItem2Contract.View> {
    /**
     * Page size sent with every request; the page number in getUserList is also derived from it.
     */
    private int mRollPage = 5;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessageItem2Presenter(MesageItem2Contract.Model model, MesageItem2Contract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /*----------------------- 获取用户的宠物列表信息 ---------------------------*/
    public void getUserList(boolean pullToRefresh, String userID, int lastIdQueried) {
        // With no user id, nothing is requested and no indicator is shown or hidden.
        if (TextUtils.isEmpty(userID)) {
            return;
        }
        // Pull-to-refresh always asks for page 1 and ignores lastIdQueried.
        int nextPage = 1;
        if (!pullToRefresh) {
            // lastIdQueried is treated as the number of items already loaded. With 10 items, 10 %
            // 5 is 0 and nextPage becomes 1 + 10 / 5 = 3. With 7 items there is a partial last
            // page, so loading more stops here and no request is made. With 0 items, nextPage
            // stays 1.
            if (lastIdQueried % mRollPage != 0) {
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                nextPage = nextPage + (lastIdQueried / mRollPage);
            }
        }
        // RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart, before the error
        // reaches RxErrorHandler.
        mModel.getPetList(userID, nextPage, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((disposable) -> {
                    // This runs on the main thread because the mainThread subscribeOn below it
                    // controls where doOnSubscribe runs.
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate fires after both success and error, so the indicator chosen
                    // in doOnSubscribe is always the one hidden.
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<PetInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<PetInfo> list) {
                        // The page is handed over as received; the view decides whether to replace
                        // or append it.
                        mRootView.renderPetListResult(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
