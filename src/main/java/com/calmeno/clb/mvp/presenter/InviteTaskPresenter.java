/*
 * Pages through invitation tasks and loads an agent list, handing each to the view. Both requests
 * run on the IO scheduler, deliver on the main thread, are bound to the view lifecycle and report
 * failures through the injected RxErrorHandler. Only the task request shows a loading indicator,
 * hiding it on success and on failure.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InviteTaskContract;
import com.calmeno.clb.mvp.model.entity.InviteTaskEntity;
import com.calmeno.clb.mvp.model.entity.Agent;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of InviteTaskActivity: pages through the user's invitation tasks.
 */
@ActivityScope
public class InviteTaskPresenter extends BasePresenter<InviteTaskContract.Model, InviteTaskContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InviteTaskPresenter(InviteTaskContract.Model model, InviteTaskContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * limit is both the page size sent to the model and the threshold used below to decide whether
     * more rows may follow.
     */
    public void getTaskList(int page, int limit) {
        mRootView.showLoading();
        mModel.getTaskList(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<InviteTaskEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<InviteTaskEntity> r) {
                        mRootView.hideLoading();
                        // A full page counts as "more may follow". With limit 10, 10 rows pass
                        // true and 7 rows pass false. A last page of exactly limit rows still
                        // passes true, so the next call can return an empty list.
                        mRootView.getTaskListResult(r, r.size() >= limit);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Agents load without an indicator; on failure only the error handler reacts.
     */
    public void getAgentList() {
        mModel.getAgentList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Agent>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Agent> r) {
                        mRootView.showAgentList(r);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and the injected references are dropped afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
