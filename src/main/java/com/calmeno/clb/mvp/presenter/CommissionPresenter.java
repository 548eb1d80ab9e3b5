/*
 * Loads one page of commission records and passes it to the view, using the act value as a tag.
 * getCommissionList chooses a page number from refresh and total, then asks the model for that
 * page of mRollPage rows. The request runs on the io scheduler and is retried on failure. Around
 * the request it switches either the full loading indicator or the load-more indicator on and off.
 * Results go to renderCommissionResult, errors go to mErrorHandler, and the subscription is bound
 * to the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CommissionContract;
import com.calmeno.clb.mvp.model.entity.CommissionList;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CommissionPresenter extends BasePresenter<CommissionContract.Model, CommissionContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size: it is sent to the model with every request and divides total to find the next
     * page number.
     */
    private int mRollPage = 5;//每页条数


    @Inject
    public CommissionPresenter(CommissionContract.Model model
            , CommissionContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 处理获得的数据
     *
     * @param refresh true and loadMore false
     */
    public synchronized void getCommissionList(final boolean refresh, final String act, String keyword, int status, String startTime, String endTime, int total) {

        // The synchronized keyword only serializes building and subscribing the chain. The network
        // call itself runs asynchronously after the method returns.
        LogUtils.d("getCommissionList-total=" + total);
        // A refresh always asks for the first page.
        int page = 1;

        if (!refresh) {//获得网络页数
            // Load-more continues only when total is an exact multiple of the page size. With 5
            // rows per page, total 10 gives page 10 / 5 + 1 = 3. Total 12 leaves a partial last
            // page, so load-more is ended and no request is made. Total 0 gives page 1.
            if (total % mRollPage != 0) {//说明服务器的可能有误！这时候需要修改为相应的数值
                mRootView.endLoadMore(act);
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                page = total / mRollPage + 1;//默认一加载就是下一页
            }
        }

        // The io scheduler is applied first, so the model's request is subscribed on a background
        // thread.
        mModel.getCommissionList(act, keyword, status, startTime, endTime, page, mRollPage).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {//显示进度条
                    // Refresh and load-more use different indicators; the matching indicator is
                    // closed in doAfterTerminate below.
                    if (refresh) {
                        mRootView.showLoading(act);
                    } else {
                        mRootView.startLoadMore(act);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {//致使不管请求成功失败都调用，写到消除loadmore更合理
                    // Runs after the terminal event reaches the subscriber, whether that is a
                    // result or an error after the retries. This closes the indicator opened in
                    // doOnSubscribe.
                    if (refresh) {
                        mRootView.hideLoading(act);
                    } else {
                        mRootView.endLoadMore(act);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Activity 的 onDestroy() 来实现
                .subscribe(new ErrorHandleSubscriber<CommissionList>(mErrorHandler) {
                    @Override
                    public void onNext(CommissionList commissionList) {
                        mRootView.renderCommissionResult(commissionList, act);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; getCommissionList must not be called after this, since
        // mErrorHandler would be null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
