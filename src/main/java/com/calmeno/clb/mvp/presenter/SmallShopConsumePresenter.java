/*
 * Presenter that loads one page of shop consumption records for the view, filtered by user, shop,
 * date range, order number and a daysofweek value, and passes the parsed result straight to the
 * view. The request runs on the io scheduler, results arrive on the main thread, and the
 * subscription ends with the view's lifecycle. Errors are shown to the view as a message instead
 * of being passed to the shared error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SmallShopConsumeContract;
import com.calmeno.clb.mvp.model.entity.SmallShopConsume;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SmallShopConsumePresenter extends BasePresenter<SmallShopConsumeContract.Model, SmallShopConsumeContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public SmallShopConsumePresenter(SmallShopConsumeContract.Model model, SmallShopConsumeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * All filters and the pageindex and pagesize pair go to the model unchanged; no loading
     * indicator is shown or hidden here.
     */
    public void getData(String userId, String shopId, String begin_date, String end_date, String order_number, String daysofweek, int pageindex, int pagesize) {
        mModel.getData(userId,shopId,begin_date,end_date,order_number,daysofweek,pageindex,
                pagesize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<SmallShopConsume>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SmallShopConsume>(mErrorHandler) {
                    @Override
                    public void onNext(SmallShopConsume user) {

                        mRootView.showData(user);
                    }

                    @Override
                    public void onError(Throwable t) {

                        mRootView.showMessage(t.getMessage());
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
