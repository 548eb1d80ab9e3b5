/*
 * Loads a member's consumption records for one screen. getMemberAllConsumeData asks the model for
 * one page of MemberAll1 entries and hands the whole list to the view on the Android main thread.
 * The model and view are stored by BasePresenter through the constructor. The other four injected
 * objects are only kept in fields and cleared in onDestroy. The request is bound to the view's
 * lifecycle, so a result that arrives after the screen ends is dropped.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ConsumptionOrderContract;
import com.calmeno.clb.mvp.model.entity.MemberAll1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConsumptionOrderPresenter extends BasePresenter<ConsumptionOrderContract.Model, ConsumptionOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public ConsumptionOrderPresenter(ConsumptionOrderContract.Model model, ConsumptionOrderContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Every filter, including pageNum and pageSize, is passed unchanged to the model, so any
     * paging arithmetic is the caller's job. Only onNext is overridden, so a failed request falls
     * to ErrorHandleSubscriber's default handling through mErrorHandler and the view gets no
     * callback for it.
     */
    public void getMemberAllConsumeData(String memberId, String storeId, int cardType, int payType, String beginTime, String endTime, String companyId,
                                        String key, int pageNum, int pageSize) {

        mModel.getMemberAllConsumeData(memberId, storeId, cardType, payType, beginTime, endTime, companyId, key, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<ArrayList<MemberAll1>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MemberAll1>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<MemberAll1> data) {
                        mRootView.showMemberAllConsumeData(data);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first so that BasePresenter can release its model and view before
        // the collaborators held here are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
