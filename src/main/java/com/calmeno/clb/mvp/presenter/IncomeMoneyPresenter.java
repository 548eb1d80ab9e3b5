/*
 * Loads paged consumption records for a date range, optionally for one member, and hands each
 * result to the view. Both getConsumeList overloads build the same RxJava chain. The model's
 * request runs on an IO thread and retries once on failure. The result is delivered on the Android
 * main thread, the chain is bound to the view's lifecycle, and errors go to the injected
 * RxErrorHandler. The injected collaborators stay in fields until onDestroy clears them, so the
 * request methods must be called only before onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.IncomeMoneyContract;
import com.calmeno.clb.mvp.model.entity.Sales3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 说明：说明：消费
 */

@ActivityScope
public class IncomeMoneyPresenter extends BasePresenter<IncomeMoneyContract.Model,IncomeMoneyContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber built below; it is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies all six arguments. The model and view go to BasePresenter, and the request
     * methods reach them as mModel and mRootView.
     */
    @Inject
    public IncomeMoneyPresenter(IncomeMoneyContract.Model model, IncomeMoneyContract.View rootView, RxErrorHandler handler,
                            Application application, ImageLoader imageLoader,
                            AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * synchronized only covers building and subscribing the chain, and that returns at once. The
     * request itself runs later on an IO thread, so two quick calls can still have overlapping
     * requests, and their results may arrive in either order.
     */
    public synchronized void getConsumeList( String startTime, String endTime, int pageNum, int pageSize) {
        // RetryWithDelay(1, 2) resubscribes once, two seconds after the first failure; a second
        // failure goes to the error handler.
        mModel.getConsumeList(startTime,endTime,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Sales3>(mErrorHandler) {
                    @Override
                    public void onNext(Sales3 sales) {
                        Log.e("print", "onNext: "+ sales );
                        // Runs on the main thread because of observeOn, so the view may update its
                        // widgets directly here.
                        mRootView.renderUserListResult(sales);
                    }
                });


    }



    /**
     * Same chain as the overload above, with memberId also forwarded to the model to narrow the
     * records to that member.
     */
    public synchronized void getConsumeList(String memberId, String startTime, String endTime, int pageNum, int pageSize) {
        mModel.getConsumeList(memberId,startTime,endTime,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Sales3>(mErrorHandler) {
                    @Override
                    public void onNext(Sales3 sales) {
                        Log.e("print", "onNext: "+ sales );
                        mRootView.renderUserListResult(sales);
                    }
                });
    }

    /**
     * Clearing these fields drops the presenter's references to the Application and the other
     * shared objects once the view is gone. A getConsumeList call after this would hand a null
     * handler to its subscriber.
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
