/*
 * Loads a card's consumption records a page at a time and hands each result to the view. A refresh
 * loads page 1. Loading more works out the next page from how many rows the view already shows,
 * with the page size fixed at mRollPage. The loading or load-more indicator is opened when the
 * request is subscribed and closed once it ends. The request runs on the io scheduler, delivers on
 * the main thread, is tied to the view lifecycle, and sends errors to the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CardConsumptionContract;
import com.calmeno.clb.mvp.model.entity.CardConsumption;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CardConsumptionPresenter extends BasePresenter<CardConsumptionContract.Model, CardConsumptionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size sent with each request; it is also the divisor that decides whether more rows can
     * exist.
     */
    private int mRollPage=5;

    @Inject
    public CardConsumptionPresenter(CardConsumptionContract.Model model, CardConsumptionContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * isRefresh is final because the hooks below read it; SetOFF is the number of rows already
     * displayed.
     */
    public void getConsumptionList(String CardNo , final boolean isRefresh , int SetOFF){
        int pageNo = 1;
        if(isRefresh){
            pageNo = 1;
        }else {
            // A remainder means the last page was short, so the load-more indicator closes and no
            // request is made. For example, SetOFF 12 with page size 5 stops here.
            if( (SetOFF%mRollPage) !=0 ){
                // 总数有误或者是没有数据了
                mRootView.endLoadMore() ;
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            // For example, SetOFF 15 with page size 5 asks for page 4.
            pageNo = 1 + (SetOFF/mRollPage);
        }
        mModel.getConsumptionList(CardNo,(pageNo),mRollPage)
                .subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<CardConsumption>(mErrorHandler) {
                    @Override
                    public void onNext(CardConsumption cardConsumption) {
                        // The whole CardConsumption result goes to the view as a single object
                        // rather than as a list of rows.
                        mRootView.renderDataResult(cardConsumption);
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the injected references.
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
