/*
 * Requests a member return list for a time window and page, and shows it through
 * MemberReturnContract.View. getMemberReturn supplies a fixed first argument and the current
 * user's token itself, so the caller passes only dates and paging. The request runs on an IO
 * thread and delivers on the main thread. The subscription ends with the view's lifecycle.
 * Failures go only to the injected RxErrorHandler; the view gets no callback for them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberReturnContract;
import com.calmeno.clb.mvp.model.entity.MemberReturnBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MemberReturnPresenter extends BasePresenter<MemberReturnContract.Model, MemberReturnContract.View> {
    /**
     * Used by the subscriber in getMemberReturn; onDestroy nulls it with the other injected
     * fields.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MemberReturnPresenter(MemberReturnContract.Model model, MemberReturnContract.View rootView, RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * synchronized covers only building and subscribing the chain. The request itself finishes
     * later on another thread, so two calls can still have requests in flight at the same time.
     */
    public synchronized void getMemberReturn(String start_time, String end_time, int current_page, int page_size) {
        // The first model argument is always "shop_backcard". The token is read from UserManage at
        // call time, and getUser() is dereferenced directly, so a user must be logged in before
        // this runs.
        mModel.getData("shop_backcard", UserManage.getInstance().getUser().getToken(), start_time, end_time, current_page, page_size)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MemberReturnBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<MemberReturnBean> memberReturnBeans) {
                        mRootView.showData(memberReturnBeans);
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
