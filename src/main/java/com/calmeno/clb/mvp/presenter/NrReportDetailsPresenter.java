/*
 * Loads one wash report detail for the details screen, through either of two model requests. Both
 * methods follow the same sequence: show the loading dialog, run the request on the io scheduler,
 * bind it to the view's lifecycle, and deliver the result on the main thread. Both send their
 * result to the same view callback, onLoadSuccess, so the caller chooses the source by choosing
 * the method. Errors hide the dialog and go to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NrReportDetailsActivity: loads one wash report, from the bookings (ReBespeak) or
 * from a member's pet records (ReMember).
 */
@ActivityScope
public class NrReportDetailsPresenter extends BasePresenter<NrReportDetailsContract.Model, NrReportDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NrReportDetailsPresenter(NrReportDetailsContract.Model model, NrReportDetailsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends the caller's map to mModel.loadDataToNrD without a copy. The view receives the detail
     * unchanged through onLoadSuccess.
     */
    public void loadDataToNrD(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.loadDataToNrD(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NursingReportDetail>(mErrorHandler) {
                    @Override
                    public void onNext(NursingReportDetail r) {
                        mRootView.hideLoading();
                        mRootView.onLoadSuccess(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Differs from loadDataToNrD only in the model call, loadDataToNrDs. Because the view callback
     * is the same, the view cannot tell which request produced the detail.
     */
    public void loadDataToNrDs(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.loadDataToNrDs(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NursingReportDetail>(mErrorHandler) {
                    @Override
                    public void onNext(NursingReportDetail r) {
                        mRootView.hideLoading();
                        mRootView.onLoadSuccess(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Clears the injected references after super.onDestroy, as the other presenters here do.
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
