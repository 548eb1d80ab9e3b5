/*
 * Fetches one page of service consumption data, filtered by kind, type, user and date range, and
 * passes the single ServiceConsume result to the view. The request runs on the IO scheduler,
 * returns on the main thread and is bound to the view's lifecycle. The loading indicator is shown
 * first and hidden on either outcome.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ServiceConsumeContract;
import com.calmeno.clb.mvp.model.entity.ServiceConsume;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ServiceConsumePresenter extends BasePresenter<ServiceConsumeContract.Model, ServiceConsumeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ServiceConsumePresenter(ServiceConsumeContract.Model model, ServiceConsumeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * All nine arguments reach the model unchanged. No defaults or range checks are applied, so
     * empty filters and page numbers are sent exactly as the caller gives them.
     */
    public void getData(String act, String token, String kind, String type, String user, String startDate, String endDate, int page, int pageSize) {
        mRootView.showLoading();
        mModel.getData(act, token, kind, type, user, startDate, endDate, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ServiceConsume>(mErrorHandler) {
                    @Override
                    public void onNext(ServiceConsume result) {
                        mRootView.hideLoading();
                        // The whole result object goes to the view in one call; pages are not
                        // split or merged here.
                        mRootView.showData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error there is no showData call. The spinner is hidden and the
                        // RxErrorHandler reports the failure.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
