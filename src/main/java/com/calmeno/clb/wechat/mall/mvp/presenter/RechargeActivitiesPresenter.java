/*
 * Presenter for the recharge-activity list. getListData loads entries and deleteData removes one,
 * each through the model on the IO scheduler with results on the main thread. Both show a loading
 * indicator before the request and hide it on result or failure; failures then go to the shared
 * RxErrorHandler. The view receives the list together with the refresh flag, and the deletion
 * outcome as a Boolean.
 */
package com.calmeno.clb.wechat.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesContract;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RechargeActivitiesPresenter extends BasePresenter<RechargeActivitiesContract.Model, RechargeActivitiesContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RechargeActivitiesPresenter(RechargeActivitiesContract.Model model, RechargeActivitiesContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * isRefresh is not read here. The subscriber captures it and hands it back with the result, so
     * the view learns which kind of request the list answers. Loading shows on every call,
     * refreshes included.
     */
    public void getListData(HashMap<String, Object> params, boolean isRefresh) {
        mRootView.showLoading();
        mModel.getListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<RechargeActivitiesEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<RechargeActivitiesEntity> result) {
                        mRootView.hideLoading();
                        mRootView.getListDataResult(result, isRefresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is hidden first, then super.onError lets the handler
                        // report the failure.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void deleteData(HashMap<String, Object> params) {
        mRootView.showLoading();
        // Deletion follows the same loading and error pattern. The view gets only the Boolean, and
        // nothing here reloads the list afterwards.
        mModel.deleteData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.getDeleteDataResult(result);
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
        // Base teardown first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
