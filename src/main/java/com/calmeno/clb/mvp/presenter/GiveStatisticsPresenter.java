/*
 * Loads GiveStatistics data for a date range and shop through the model and shows it on the view.
 * getData forwards every filter and paging value unchanged, runs the request on the io scheduler
 * and delivers the result or the error message on the main thread. The subscription is bound to
 * the view's lifecycle, and onDestroy clears the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.GiveStatisticsContract;
import com.calmeno.clb.mvp.model.entity.GiveStatistics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GiveStatisticsPresenter
        extends BasePresenter<GiveStatisticsContract.Model, GiveStatisticsContract.View> {
    /**
     * Dagger builds this through GiveStatisticsPresenter_Factory. Model and view go to
     * BasePresenter.
     */
    @Inject
    public GiveStatisticsPresenter(GiveStatisticsContract.Model model
            , GiveStatisticsContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader loader, AppManager manager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = loader;
        this.mAppManager = manager;
    }

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;


    /**
     * The dates, shopId and orderBy go to the model as given, and pageNum/pageSize get no bounds
     * check here, so any validation rests with the model or caller.
     */
    public void getData(String startDate, String endDate, String shopId, String orderBy, int pageNum, int pageSize) {
        // The model's request runs on Schedulers.io(), and callbacks come back on the main thread
        // because they touch the view. bindToLifecycle ties the stream to the view so it ends with
        // the screen.
        mModel.getData(startDate, endDate, shopId, orderBy, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GiveStatistics>(mErrorHandler) {
                    @Override
                    public void onNext(GiveStatistics giveStatistics) {
                        // Each emitted GiveStatistics is passed straight to the view.
                        mRootView.showData(giveStatistics);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override shows the throwable's message on the view in place of the
                        // subscriber's own error handling.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references held for the injected objects after the base teardown.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
