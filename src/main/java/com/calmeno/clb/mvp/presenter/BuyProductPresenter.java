/*
 * Fetches a member's consumption records under a set of filters and hands the single BuyProduct
 * result to the view. Loading is shown while the request is in flight. The request runs on the IO
 * scheduler, its result is observed on the main thread, and the subscription is disposed with the
 * view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.BuyProductContract;
import com.calmeno.clb.mvp.model.entity.BuyProduct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BuyProductPresenter extends BasePresenter<BuyProductContract.Model, BuyProductContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BuyProductPresenter(BuyProductContract.Model model, BuyProductContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The ten filter values pass to the model in the order they are received. None is checked or
     * defaulted here, so empty or null filters reach the model as given.
     */
    public void getMemberAllConsumeData(String memberId, String keyword, int sourceType, int memberType, String beginDate, String endDate, String channel, String payType, int payChannel, int page) {
        mRootView.showLoading();
        mModel.getMemberAllConsumeData(memberId, keyword, sourceType, memberType, beginDate, endDate, channel, payType, payChannel, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BuyProduct>(mErrorHandler) {
                    @Override
                    public void onNext(BuyProduct result) {
                        // Loading is cleared on success before the record reaches
                        // showMemberAllConsumeData.
                        mRootView.hideLoading();
                        mRootView.showMemberAllConsumeData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base cleanup runs first, then the injected helpers are released.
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
