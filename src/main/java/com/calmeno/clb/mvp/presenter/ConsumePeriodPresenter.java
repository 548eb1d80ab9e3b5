/*
 * Fetches one page of a member's consumption records, filtered by the given goods name, family,
 * bill and cycle types, ids and certificate. The model's Observable runs on the IO scheduler and
 * is observed on the main thread, bound to the view's lifecycle. The resulting ConsumePeriod list
 * goes to the view in a single callback. The loading indicator is shown before the request and
 * hidden on both success and error.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ConsumePeriodContract;
import com.calmeno.clb.mvp.model.entity.ConsumePeriod;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConsumePeriodPresenter extends BasePresenter<ConsumePeriodContract.Model, ConsumePeriodContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this presenter with its model and view plus the app-wide helpers stored below.
     */
    @Inject
    public ConsumePeriodPresenter(ConsumePeriodContract.Model model, ConsumePeriodContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The ten arguments are forwarded to the model in the same order with no checks. pageIndex and
     * pageSize decide which slice is returned.
     */
    public void getMemberAllConsumeData(String goodsSubName, String family, int billType, int cycleType, String agentId, String cert, String memberId, String orderId, int pageIndex, int pageSize) {
        // Shown before the request. Only the onNext and onError overrides hide it again.
        mRootView.showLoading();
        mModel.getMemberAllConsumeData(goodsSubName, family, billType, cycleType, agentId, cert, memberId, orderId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ConsumePeriod>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ConsumePeriod> result) {
                        mRootView.hideLoading();
                        // The whole typed list is passed to the view in one call. Whether an empty
                        // list is handled is up to showMemberAllConsumeData.
                        mRootView.showMemberAllConsumeData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The indicator is hidden before super routes the error to mErrorHandler,
                        // so a failed page never leaves it visible.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base presenter's teardown, then clears this class's references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
