/*
 * Searches cards by keyword and source, one page at a time, and hands each page to the view. A
 * refresh asks for page 1. Loading more works out the next page from the number of rows already
 * shown, with the page size fixed at mRollPage. The loading or load-more indicator opens on
 * subscribe and closes once the request ends. Failed requests are retried before the error reaches
 * the shared RxErrorHandler, and the request is dropped when the view's lifecycle ends.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CardListContract;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CardListPresenter extends BasePresenter<CardListContract.Model, CardListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size for each request and the divisor used to detect a short final page.
     */
    private int mRollPage=5;

    @Inject
    public CardListPresenter(CardListContract.Model model, CardListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * SetOFF is the number of rows already shown; isRefresh is final because the hooks below read
     * it.
     */
    public void getCardList(String keyword , int source , final boolean isRefresh , int SetOFF){
        // A null or empty keyword returns before any view call, so no indicator is opened or
        // closed.
        if(TextUtils.isEmpty(keyword)) return;

        int pageNo = 1;
        if(isRefresh){
            pageNo = 1;
        }else {
            // A remainder means the previous page came back short, so no request is made. For
            // example, SetOFF 8 with page size 5 ends loading here.
            if( (SetOFF%mRollPage) !=0 ){
                // 总数有误或者是没有数据了
                mRootView.endLoadMore() ;
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            // For example, SetOFF 5 with page size 5 asks for page 2.
            pageNo = (SetOFF/mRollPage)+1;
        }
        mModel.getCardList(keyword,source,(pageNo),mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if(isRefresh){
                        mRootView.showLoading();
                    }else {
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
                .subscribe(new ErrorHandleSubscriber<ArrayList<CardInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<CardInfo> cardInfoList) {
                        // The page goes to the view as is; whether it is appended or replaces the
                        // shown rows is up to the view.
                        mRootView.renderCardListResult(cardInfoList);
                    }
                });

    }

    /**
     * Base teardown runs first, then the injected references are cleared.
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
