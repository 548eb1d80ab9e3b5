/*
 * Loads a user's consumption records page by page and pushes them to the view. getUserRecord turns
 * the page argument into a 1-based page number of mRollPage rows and runs the model request on the
 * io scheduler. It shows either the loading state or the load-more indicator on the main thread,
 * then delivers the list through getUserRecordResult. Errors go to the injected RxErrorHandler,
 * and onDestroy drops the helper references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.HistoryConsumptionContract;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HistoryConsumptionPresenter extends BasePresenter<HistoryConsumptionContract.Model, HistoryConsumptionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * 每页滚动多少条数据
     */
    private int mRollPage = 5;

    @Inject
    public HistoryConsumptionPresenter(HistoryConsumptionContract.Model model, HistoryConsumptionContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取用户消费记录
     * @param isRefresh 是否是下拉刷新
     */
    public void getUserRecord(boolean isRefresh , String userId, String startDate , String endDate , int page) {

        if(!isRefresh){
            // For load-more, the incoming value must be a multiple of mRollPage: with 5 rows a
            // page, 10 passes, while 12 ends load-more with no request.
            if (page % mRollPage != 0) {//分页请求:总数目不是分页数目的整数倍时。
                mRootView.endLoadMore();//加载完毕.
                LogUtils.d("\u603b\u6570\u6709\u8bef\u6216\u8005\u5230\u5e95\u4e86\uff01");
                return;
            }
            // Example: 10 gives 1 + 10 / 5 = 3, and 0 gives page 1.
            page = 1 + page / mRollPage;
        } else {
            // A refresh ignores the argument and always restarts at page 1.
            page = 1;
        }

        mModel.getUserRecord(userId, startDate, endDate, page, mRollPage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isRefresh){
                        mRootView.showLoading();
                    }else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh){
                        mRootView.hideLoading();
                    }else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Order>>(mErrorHandler) {

                    @Override
                    public void onNext(ArrayList<Order> orders) {
                        mRootView.getUserRecordResult(orders);
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
