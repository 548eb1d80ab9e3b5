/*
 * Fragment-scoped presenter between a LivingContract view and model. Each public method passes a
 * param map to the model, runs the Observable on the io scheduler, and delivers on the main
 * thread. It binds the subscription to the view's lifecycle and hands the result to the matching
 * view callback. The methods share no state beyond the injected fields, so they can be called in
 * any order.
 */
package com.calmeno.clb.wechat.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingContract;
import com.calmeno.clb.wechat.mall.mvp.entity.LivingCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LivingPresenter extends BasePresenter<LivingContract.Model, LivingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * All dependencies come from injection and are held until onDestroy.
     */
    @Inject
    public LivingPresenter(LivingContract.Model model, LivingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads a page of live items; isRefresh tells the screen whether to replace or extend its list.
     */
    public void getLivingData(HashMap<String, Object> params, boolean isRefresh) {
        // Shown before subscribing and hidden in both onNext and onError, so either a result or an
        // error removes it.
        mRootView.showLoading();
        mModel.getLivingData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<LivingListData>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LivingListData> result) {
                        mRootView.hideLoading();
                        // isRefresh is captured per call, so each answer keeps its own request's
                        // flag; a load-more answer arriving after a refresh request still carries
                        // false.
                        mRootView.getLivingDataResult(result, isRefresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // super passes the error on to the RxErrorHandler given in the
                        // constructor.
                        super.onError(t);
                    }
                });
    }

    public void getLivingCategory(HashMap<String, Object> params) {
        // No spinner and no onError override: a failed category load is left entirely to the
        // RxErrorHandler, and the view gets no callback.
        mModel.getLivingCategory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<LivingCategory>>(mErrorHandler) {
                    @Override
                    public void onNext(List<LivingCategory> result) {
                        mRootView.getLivingCategory(result);
                    }
                });
    }

    /**
     * The model's Boolean goes to the view unchanged, so what false means is up to
     * setSyncDataResult.
     */
    public void setSyncData(HashMap<String, Object> params) {
        mRootView.showLoading();
        mModel.setSyncData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.setSyncDataResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as setSyncData, ending in setPutAwayResult.
     */
    public void setPutAway(HashMap<String, Object> params) {
        mRootView.showLoading();
        mModel.setPutAway(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.setPutAwayResult(result);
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
        // Drops the injected references after the base cleanup, so the destroyed presenter holds
        // none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
