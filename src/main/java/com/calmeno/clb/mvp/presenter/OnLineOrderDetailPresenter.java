/*
 * Loads the detail of a single online order and shows it. The one request method shows the loading
 * dialog, runs the model request on the io scheduler, binds it to the view's lifecycle, and hands
 * the OnLineOrderDetail to the view on the main thread. On failure it hides the dialog and reports
 * through the injected RxErrorHandler. onDestroy clears the injected references after the base
 * teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OnLineOrderDetailContract;
import com.calmeno.clb.mvp.model.entity.OnLineOrderDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity, so Dagger builds one instance per screen.
 */
@ActivityScope
public class OnLineOrderDetailPresenter extends BasePresenter<OnLineOrderDetailContract.Model, OnLineOrderDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OnLineOrderDetailPresenter(OnLineOrderDetailContract.Model model, OnLineOrderDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads one online order; the screen calls it by the list request's name, so it is kept under that name.
     */
    public void getOnLineOrderlistData(HashMap<String, String> map) {
        mRootView.showLoading();
        // The public name refers to a list, but the model call underneath is
        // getOnLineOrderDetailData. The map reaches it without a copy.
        mModel.getOnLineOrderDetailData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnLineOrderDetail>(mErrorHandler) {
                    @Override
                    public void onNext(OnLineOrderDetail result) {
                        mRootView.hideLoading();
                        mRootView.showOnLineOrderDetailData(result);
                    }

                    // The dialog is hidden before the error is reported, so a failed load does not
                    // leave it on screen.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base teardown runs first, and then the references are dropped.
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
