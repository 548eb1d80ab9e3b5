/*
 * Presenter for the reports screen: it asks the model for report data within a start and end date
 * and a task state, then passes the parsed Reports object to the view. The request subscribes on
 * the IO scheduler, is observed on the main thread, and is tied to the view's lifecycle. Errors go
 * to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ReportsContract;
import com.calmeno.clb.mvp.model.entity.Reports;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReportsPresenter extends BasePresenter<ReportsContract.Model, ReportsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ReportsPresenter(ReportsContract.Model model, ReportsContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The request subscribes on the IO scheduler, because the first subscribeOn decides that
     * thread. Lifecycle binding is applied after observeOn here, which differs from the other
     * presenter.
     */
    public void getReports(String startDate, String endDate, String TaskState) {
        //获取报表数据
        mModel.getReports(startDate, endDate, TaskState).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Reports>(mErrorHandler) {
                    @Override
                    public void onNext(Reports reports) {
                        // The Reports object is passed to the view unchanged; no filtering or
                        // checks happen here.
                        mRootView.getReportsResult(reports);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup before dropping the helper references, as the register presenter
        // does.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
