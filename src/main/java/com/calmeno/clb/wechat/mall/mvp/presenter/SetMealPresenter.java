/*
 * Presenter for the set-meal list fragment. getListData fetches the set meals and deleteData
 * removes one, each via the model on the IO scheduler with results delivered on the main thread.
 * Each request is wrapped in showLoading and hideLoading, with the hide also on the error path
 * before the shared RxErrorHandler reports the failure. FragmentScope gives each fragment
 * component its own instance.
 */
package com.calmeno.clb.wechat.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealContract;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SetMealPresenter extends BasePresenter<SetMealContract.Model, SetMealContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SetMealPresenter(SetMealContract.Model model, SetMealContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * isRefresh is only carried through. The subscriber captures it and passes it back with the
     * List, so the view knows whether the call was a refresh.
     */
    public void getListData(HashMap<String, Object> params, boolean isRefresh) {
        mRootView.showLoading();
        mModel.getListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SetMealEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SetMealEntity> result) {
                        mRootView.hideLoading();
                        // Loading is hidden before the data goes to the view, so the view's own
                        // handling runs with the indicator already gone.
                        mRootView.getListDataResult(result, isRefresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void deleteData(HashMap<String, Object> params) {
        mRootView.showLoading();
        // Same loading and error pattern as getListData. The Boolean outcome goes to
        // deleteDataResult, and no reload follows here.
        mModel.deleteData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.deleteDataResult(result);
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
