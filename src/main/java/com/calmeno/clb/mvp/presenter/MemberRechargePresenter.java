/*
 * Loads one member recharge record and passes it to the screen behind MemberRechargeContract.View.
 * The view calls getData with its filter and paging values. The model's observable runs on an IO
 * thread, delivers on the main thread, and is tied to the view's lifecycle. The result goes to
 * showData as a single MemberRecharge object, and a failure goes to showMessage as text. onDestroy
 * releases the injected collaborators, so requests are meant to be made only between injection and
 * destruction.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MemberRechargeContract;
import com.calmeno.clb.mvp.model.entity.MemberRecharge;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MemberRechargePresenter extends BasePresenter<MemberRechargeContract.Model, MemberRechargeContract.View> {
    /**
     * Handed to every subscriber that getData creates; onDestroy sets it to null along with the
     * other injected fields.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MemberRechargePresenter(MemberRechargeContract.Model model, MemberRechargeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * All ten arguments go to the model unchanged; this presenter adds no defaults, checks or page
     * arithmetic, so the caller picks page and pageSize.
     */
    public void getData(String paramsName, String paramsValue, String token, String startTime, String endTime, String transaction_type, String keyword, String cardNo, int page, int pageSize) {
        mModel.getData(paramsName, paramsValue, token, startTime, endTime, transaction_type, keyword, cardNo, page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MemberRecharge>(mErrorHandler) {
                    @Override
                    public void onNext(MemberRecharge data) {
                        mRootView.showData(data);
                    }

                    // Replaces ErrorHandleSubscriber's own onError, so the failure's message text,
                    // which may be null, is passed to the view.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
}
