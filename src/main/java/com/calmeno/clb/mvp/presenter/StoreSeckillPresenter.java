/*
 * Serves the flash-sale screens: the sale list, a sale's detail, setting a reminder and loading
 * one product's details. Each method shows the loading indicator and runs its model call on an IO
 * thread. It delivers the answer to its view callback on the main thread while the view's
 * lifecycle allows. The indicator is hidden in onNext or onError before a failure goes to the
 * error handler. The list, detail and reminder answers are raw Strings left for the view to parse.
 * The product load returns a Goodsdetail.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreSeckillPresenter extends BasePresenter<StoreSeckillContract.Model, StoreSeckillContract.View> {
    /**
     * Error handler every subscriber here reports to; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreSeckillPresenter(StoreSeckillContract.Model model, StoreSeckillContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The parameter map goes to the model unchanged; the raw String answer goes to
     * showSeckillList.
     */
    public void getSeckillList(HashMap params) {
        mRootView.showLoading();
        mModel.getSeckillList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSeckillList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getSeckillList, with the String answer going to showSeckillDetail.
     */
    public void getSeckillDetail(HashMap params) {
        mRootView.showLoading();
        mModel.getSeckillDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSeckillDetail(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sets a reminder for a sale time; position (the time tab) comes back with the answer.
     */
    public void getSeckillRemind(HashMap params, int position) {
        mRootView.showLoading();
        mModel.getSeckillRemind(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // position is captured from the call, so each answer is paired with the
                        // tab it was requested for even if several reminders overlap.
                        mRootView.showSeckillRemind(result, position);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one product by goodsId and delivers the Goodsdetail through showStoreBuyData.
     */
    public void getNewcomerAreaGoodsdetail(String goodsId) {
        mRootView.showLoading();
        mModel.getNewcomerAreaGoodsdetail(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Goodsdetail>(mErrorHandler) {
                    @Override
                    public void onNext(Goodsdetail result) {
                        mRootView.hideLoading();
                        mRootView.showStoreBuyData(result);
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
        // Drops the injected references after the base teardown; the request methods must not be
        // called after this, since each needs mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
