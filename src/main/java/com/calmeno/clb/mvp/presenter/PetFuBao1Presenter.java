/*
 * Loads one page of PetFuBao1 data for the view. getData forwards an act string, the token, a date
 * range and paging values to the model, runs the request on the IO scheduler, and delivers the
 * result on the main thread through showData. A loading indicator covers the request and is hidden
 * on success and on failure; failures then go to the injected RxErrorHandler. The subscription is
 * tied to the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PetFuBao1Contract;
import com.calmeno.clb.mvp.model.entity.PetFuBao1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PetFuBao1Presenter extends BasePresenter<PetFuBao1Contract.Model, PetFuBao1Contract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PetFuBao1Presenter(PetFuBao1Contract.Model model, PetFuBao1Contract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * All six arguments reach the model unchanged. The presenter keeps no paging state, so the
     * caller tracks pageNum and asks for the next page by calling again with a new value.
     */
    public void getData(String act, String token, String startDate, String endDate, int pageNum, int pageSize) {
        mRootView.showLoading();
        mModel.getData(act, token, startDate, endDate, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PetFuBao1>(mErrorHandler) {
                    @Override
                    public void onNext(PetFuBao1 result) {
                        mRootView.hideLoading();
                        mRootView.showData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding comes before super.onError so the indicator is gone before the
                        // error handler reports.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
