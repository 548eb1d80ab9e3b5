/*
 * Fetches one page of invite records for a task and hands the rows to the view along with the
 * caller's isFirstPage flag. The request runs on the IO scheduler, delivers on the main thread and
 * is bound to the view lifecycle. Failures go only to the injected RxErrorHandler, so the view
 * gets no callback, and no loading indicator is involved.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.model.entity.InviteRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InviteRecordPresenter extends BasePresenter<InviteRecordContract.Model, InviteRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InviteRecordPresenter(InviteRecordContract.Model model, InviteRecordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * taskId, page and pageSize go to the model unchanged; no page arithmetic or range check
     * happens here.
     */
    public void getInviteRecord(int taskId, int page, int pageSize, boolean isFirstPage) {
        mModel.getInviteRecord(taskId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<InviteRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<InviteRecord> result) {
                        // isFirstPage is captured from the call and returned as given, so the view
                        // can tell which request these rows answer.
                        mRootView.getInviteRecordResult(result, isFirstPage);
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
