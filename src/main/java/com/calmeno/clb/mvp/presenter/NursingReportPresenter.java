/*
 * Drives the list of nursing reports: deleting one, loading it, and refreshing it. Each method
 * shows the loading dialog and runs its model request on the io scheduler, bound to the view's
 * lifecycle. It then calls one view callback on the main thread, and on failure hides the dialog
 * and hands the error to the injected RxErrorHandler. loadData and refreshData return the same
 * kind of list but report through different callbacks, so the view decides whether a result
 * replaces or extends what is already shown. The methods share no state and may overlap.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.mvp.model.entity.NursingReportList;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NursingReportActivity: hands its requests to NursingReportModel and the answers to
 * the view.
 */
@ActivityScope
public class NursingReportPresenter extends BasePresenter<NursingReportContract.Model, NursingReportContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NursingReportPresenter(NursingReportContract.Model model, NursingReportContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The deletion result is ignored, and onDelWashSuccess gets no data. Updating the list after a
     * deletion is left to the view, for example by calling refreshData.
     */
    public void delWash(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.delWash(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        mRootView.onDelWashSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Passes the map to mModel.loadData unchanged. The list goes to onLoadSuccess, and an empty
     * list is delivered like any other.
     */
    public void loadData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.loadData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NursingReportList>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NursingReportList> result) {
                        mRootView.hideLoading();
                        mRootView.onLoadSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses mModel.refreshData, a separate model request from loadData, and reports through
     * onRefreshSuccess. Everything else matches loadData.
     */
    public void refreshData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.refreshData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NursingReportList>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NursingReportList> result) {
                        mRootView.hideLoading();
                        mRootView.onRefreshSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Clears the injected references after the base teardown.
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
