/*
 * Drives one screen through three requests. One loads a bill's detail as a BaseResponse. The other
 * two, addmybill and addbillcollect, each report a Boolean. Each takes a caller-built parameter
 * map, shows the view's loading indicator, runs on the IO scheduler, returns on the main thread
 * and is bound to the view's lifecycle. Every path hides the indicator before it delivers the
 * result or hands the error to the injected RxErrorHandler. The requests share the view's single
 * indicator, so if two overlap, the first to finish hides it for both.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PosterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PosterPresenter extends BasePresenter<PosterContract.Model, PosterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PosterPresenter(PosterContract.Model model, PosterContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // Sets the inherited mModel and mRootView used by the three requests.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getBillDetailData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.getBillDetailData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // The whole BaseResponse is forwarded, so unpacking it is left to the
                        // view.
                        mRootView.showBillDetailData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Hide first, then defer to ErrorHandleSubscriber, whose handler has no
                        // reference to this view.
                        super.onError(t);
                    }
                });
    }

    public void addmybill(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.addmybill(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The Boolean comes straight from the model, and the view decides what
                        // true or false means for the screen.
                        mRootView.showaddmybill(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void addbillcollect(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.addbillcollect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // Same flow as addmybill, but with its own view callback, so the screen
                        // can tell the two outcomes apart.
                        mRootView.showaddbillcollect(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs the handler is null, so none of the request methods may be called
        // afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
