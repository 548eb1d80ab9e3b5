/*
 * Loads one page of declined-car records that match a user, an item and two time ranges, and
 * passes it to the view. getData subscribes to the model's request on an IO thread, returns
 * results on the main thread and ties the subscription to the view's lifecycle. Unlike the
 * detailed screen, it keeps no handle to the subscription, so overlapping calls all run and each
 * result reaches showData in arrival order. onDestroy clears the helper references after the base
 * teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeclineCarRecordPresenter extends BasePresenter<DeclineCarRecordContract.Model, DeclineCarRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DeclineCarRecordPresenter(DeclineCarRecordContract.Model model, DeclineCarRecordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Arguments pass to the model unchanged; unlike the detailed presenter there is no keyword
     * filter.
     */
    public void getData(String userID, String itemID, String onTime, String offTime, String createTimeStart, String createTimeEnd, int pageIndex, int pageSize) {
        mModel.getData(userID, itemID, onTime, offTime, createTimeStart, createTimeEnd, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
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
        // Dropped after super.onDestroy so the presenter keeps none of these objects once the
        // screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
