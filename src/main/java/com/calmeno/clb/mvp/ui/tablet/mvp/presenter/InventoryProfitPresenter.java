/*
 * Requests a SalesAmount list for a start and end date and gives it to the view. getData shows
 * loading and subscribes to the model's request on the io scheduler. It switches to the main
 * thread before hiding loading and calling showData, while ErrorHandleSubscriber passes any error
 * to mErrorHandler. The subscription is bound to the view's lifecycle, and onDestroy drops the
 * injected helpers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryProfitContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InventoryProfitPresenter extends BasePresenter<InventoryProfitContract.Model, InventoryProfitContract.View> {

    /**
     * Read only when getData builds its subscriber, and null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InventoryProfitPresenter(InventoryProfitContract.Model model, InventoryProfitContract.View rootView, RxErrorHandler handler,
                               Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loading is shown right away and hidden in onNext, or when the request fails.
     */
    public void getData(String startDate,String endDate) {
        mRootView.showLoading();
        // Both dates go to the model unchanged. doOnError comes after observeOn, so the error-path
        // hideLoading runs on the main thread before the error reaches the handler.
        mModel.getData(startDate,endDate).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(t -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    // Hides loading first and then shows the list, with both calls on the main
                    // thread.
                    @Override
                    public void onNext(ArrayList<SalesAmount> response) {
                        mRootView.hideLoading();
                        mRootView.showData(response);
                    }
                });
    }



    /**
     * Calls the base teardown, then nulls the four fields, so getData must not run after this.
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
