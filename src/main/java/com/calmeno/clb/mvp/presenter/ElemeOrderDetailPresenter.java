/*
 * Loads one order's details and passes the entity to the view. The model call runs on the io
 * scheduler and is observed on the main thread, bound to the view's lifecycle. Failures hide the
 * indicator and go to RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ElemeOrderDetailContract;
import com.calmeno.clb.mvp.model.entity.ElemeOrderDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance serves each activity-scoped component.
 */
@ActivityScope
public class ElemeOrderDetailPresenter extends BasePresenter<ElemeOrderDetailContract.Model, ElemeOrderDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies the model, view and helpers; super keeps model and view.
     */
    @Inject
    public ElemeOrderDetailPresenter(ElemeOrderDetailContract.Model model, ElemeOrderDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The caller's map is handed to the model as is, with no copy.
     */
    public void getOrderDetail(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        mModel.getOrderDetail(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ElemeOrderDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ElemeOrderDetailEntity result) {
                        mRootView.hideLoading();
                        // The entity is passed without checks, so the view must cope with whatever
                        // fields the model fills.
                        mRootView.getOrderDetailResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base teardown runs first, then the helper references are cleared.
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
