/*
 * Fetches two independent sets of income data for the view: a foster order list for a token, and a
 * journal list for a token plus two time strings. Both methods follow the same path. Each calls
 * the model, subscribes on the io scheduler, delivers on the main thread and binds to the view's
 * lifecycle. It then logs the result's text form and hands the result to the view. Errors in
 * either method are left to ErrorHandleSubscriber with the injected handler. The two requests can
 * run at the same time, and results arrive in whatever order the model completes them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterIncomeContract;
import com.calmeno.clb.mvp.model.entity.FosterOrder;
import com.calmeno.clb.mvp.model.entity.Journal;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterIncomePresenter extends BasePresenter<FosterIncomeContract.Model, FosterIncomeContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterIncomePresenter(FosterIncomeContract.Model model, FosterIncomeContract.View rootView,
                                 RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The token is passed through without checks. Each FosterOrder emitted goes to resultOrder.
     */
    public void getFosterOrderList(String token) {
        mModel.getFosterOrderList(token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FosterOrder>(mErrorHandler) {
                    @Override
                    public void onNext(FosterOrder fosterOrder) {
                        // toString runs before the view is updated, so the log line always comes
                        // before resultOrder for the same result.
                        LogUtils.d(fosterOrder.toString());
                        mRootView.resultOrder(fosterOrder);
                    }
                });
    }

    public void getJournalList(String token, String param1, String param2) {
        // Logs both values as given. For example, param1 "x" and param2 "y" produce
        // time1=xtime2=y.
        LogUtils.d("time1=" + param1 + "time2=" + param2);
        // param1 and param2 go to the model in that order, so swapping them at a call site swaps
        // the values sent.
        mModel.getJournalList(token, param1, param2)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Journal>(mErrorHandler) {
                    @Override
                    public void onNext(Journal journal) {
                        LogUtils.d(journal.toString());
                        mRootView.resultJournalList(journal);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown comes first. After that the error handler is null, so a request started
        // afterward would build its subscriber with null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
