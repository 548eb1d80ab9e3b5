/*
 * Activity-scoped presenter that loads statement data for one store and time from its model and
 * hands it to its view. getData shows the loading indicator and starts the model's request on the
 * io scheduler. It delivers the result on the main thread and binds the stream to the view's
 * lifecycle. Success and error both clear the indicator, and errors are then passed to the shared
 * RxErrorHandler. onDestroy lets BasePresenter tear down first and then drops the four injected
 * helpers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.ShopStatementData;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatementContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShopStatementPresenter extends BasePresenter<ShopStatementContract.Model, ShopStatementContract.View> {
    /**
     * Given to every ErrorHandleSubscriber that getData creates, so it must still be set whenever
     * a request starts.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ShopStatementPresenter(ShopStatementContract.Model model, ShopStatementContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * storeId and time go to the model unchanged, with no check here. The loading indicator is
     * shown before the request, so each outcome path below must call hideLoading.
     */
    public void getData(String storeId, String time) {
        mRootView.showLoading();
        // The subscribeOn nearest the source sets where the request runs, here the io scheduler.
        // observeOn moves callbacks to the main thread so they can touch the view. bindToLifecycle
        // ends the stream when the view's lifecycle ends.
        mModel.getData(storeId, time)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopStatementData>(mErrorHandler) {
                    @Override
                    public void onNext(ShopStatementData data) {
                        mRootView.hideLoading();
                        mRootView.showData(data);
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
        // After these assignments, a later getData call would build its subscriber with a null
        // mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
