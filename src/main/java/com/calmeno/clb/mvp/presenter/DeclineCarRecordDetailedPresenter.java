/*
 * Loads one page of filtered declined-car records for a detail screen, hands it to the view, and
 * cancels any earlier load still in flight. The constructor stores the model, view and helpers.
 * getData runs the model's request off the main thread and delivers the result on it. It keeps the
 * subscription in mLoading so the next getData call can dispose it. onDestroy drops the held
 * helpers after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeclineCarRecordDetailedPresenter extends BasePresenter<DeclineCarRecordDetailedContract.Model, DeclineCarRecordDetailedContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Subscription of the latest getData request; null until the first request subscribes, and
     * left in place after it finishes, since disposing a finished Disposable does nothing.
     */
    private Disposable mLoading;

    @Inject
    public DeclineCarRecordDetailedPresenter(DeclineCarRecordDetailedContract.Model model, DeclineCarRecordDetailedContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Every argument goes to the model unchanged and in the same order; pageIndex and pageSize
     * pick the page and keyword narrows the match.
     */
    public void getData(String userID, String itemID, String onTime, String offTime, String createTimeStart, String createTimeEnd, String keyword, int pageIndex, int pageSize) {
        // The view takes each answer as the page it asked for last, so an earlier request still
        // running is dropped.
        if (mLoading != null) {
            mLoading.dispose();
        }
        mModel.getData(userID, itemID, onTime, offTime, createTimeStart, createTimeEnd, keyword, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mLoading = disposable)
                .subscribe(new ErrorHandleSubscriber<DeclineCarRecord>(mErrorHandler) {
                    @Override
                    public void onNext(DeclineCarRecord t) {
                        mRootView.showData(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the destroyed presenter holds none of these objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
