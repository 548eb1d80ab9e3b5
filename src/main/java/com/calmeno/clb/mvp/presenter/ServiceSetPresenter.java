/*
 * Pages through a list of services and changes one service's status. getServiceList turns a
 * refresh flag and the number of items already loaded into a page of mRollPage items. It retries a
 * failed fetch once and shows or hides the view's loading or load-more indicator around the
 * request. changeService forwards its arguments to the model and reports the Boolean result. Both
 * requests run on io, deliver on the main thread, are bound to the view's lifecycle, and send
 * errors through the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ServiceSetContract;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ServiceSetPresenter extends BasePresenter<ServiceSetContract.Model, ServiceSetContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size for getServiceList, and also the divisor used to work out the next page from the
     * loaded item count.
     */
    private int mRollPage = 5;

    @Inject
    public ServiceSetPresenter(ServiceSetContract.Model model, ServiceSetContract.View rootView
            , RxErrorHandler mErrorHandler,
                               Application mApplication, ImageLoader mImageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Keeps ErrorHandleSubscriber's default onError, so a failure goes to mErrorHandler and
     * changeServiceResult is not called.
     */
    public void changeService(String id, int status, String remark) {
        mModel.changeService(id, status, remark).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.changeServiceResult(aBoolean);
                    }
                });
    }

    /**
     * A refresh always loads page 1. For load-more, total must be a whole multiple of mRollPage.
     * With mRollPage 5, a total of 10 gives page 10/5+1 = 3, and a total of 0 gives page 1. A
     * total of 12 means the last page came back short, so no request is made.
     */
    public void getServiceList(boolean pullToRefresh, String startTime, int time, int total) {
        int page = 1;
        if (!pullToRefresh) {
            if (total % mRollPage != 0) {
                // The indicator is closed here because doAfterTerminate below never runs when the
                // method returns without a request.
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            page = total / mRollPage + 1;
        }
        mModel.getServiceList(startTime, time, page, mRollPage).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh)
                        mRootView.showLoading();
                    else
                        mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh)
                        mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Service>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Service> serviceList) {
                        mRootView.renderServiceListResult(serviceList);
                    }
                });
    }

    /**
     * Tears down the base first, then clears the helper references.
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
