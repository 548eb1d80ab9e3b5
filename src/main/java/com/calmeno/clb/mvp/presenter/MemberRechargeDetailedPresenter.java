/*
 * Fetches one page of member recharge details, filtered by dates, member, card, store, recharge
 * type and source, and shows it on the view. Before each new request, getData disposes the
 * previous stream through the stored mLoading, so only the latest request can reach showData. The
 * request runs on a background thread, results and errors arrive on the main thread, and the
 * stream ends with the view's lifecycle. Failures are shown as a message on the view instead of
 * going through the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MemberRechargeDetailedContract;
import com.calmeno.clb.mvp.model.entity.MemberRecharge;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MemberRechargeDetailedPresenter extends BasePresenter<MemberRechargeDetailedContract.Model, MemberRechargeDetailedContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Disposable of the most recent getData stream. It stays set after that stream ends, so a
     * later call disposes an already finished stream, which has no effect.
     */
    private Disposable mLoading;

    @Inject
    public MemberRechargeDetailedPresenter(MemberRechargeDetailedContract.Model model, MemberRechargeDetailedContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取会员充值明细数据，出错时直接把错误信息显示给界面
     */
    public void getData(String   startDate,String   endDate,String   memberName,String   cardType,
                        String   cardNo,String   memberId,String   storeId,String   rechargeType,
                        String   sourceType, int pageNum, int pageSize) {
        // All filter values are passed through as given, with no checks, so empty or null strings
        // reach the model unchanged. The view takes each answer as the page it asked for last, so
        // an earlier request still running is dropped.
        if (mLoading != null) {
            // Disposing cancels everything upstream of where this disposable was captured, so the
            // old request delivers neither onNext nor onError.
            mLoading.dispose();
        }
        mModel.getData(   startDate,endDate, memberName, cardType, cardNo,  memberId,    storeId,   rechargeType,  sourceType,   pageNum,     pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mLoading = disposable)
                .subscribe(new ErrorHandleSubscriber<MemberRecharge>(mErrorHandler) {

                    @Override
                    public void onNext(MemberRecharge memberRechargeDetailed) {
                        mRootView.showData(memberRechargeDetailed);
                    }

                    // This override does not call super, so mErrorHandler never sees these
                    // failures. The view gets only the throwable's message, which can be null.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage( t.getMessage());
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
