/*
 * getData asks the model for one page of StockClassify entries and hands the resulting list to the
 * view. Services arrive through the injected constructor and are released in onDestroy. The error
 * handler is passed to each subscriber that getData creates.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StockClassifyContract;
import com.calmeno.clb.mvp.model.entity.StockClassify;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 库存分类
 */
@ActivityScope
public class StockClassifyPresenter extends BasePresenter<StockClassifyContract.Model, StockClassifyContract.View> {

    /**
     * All six dependencies arrive through this constructor, so the presenter is complete as soon
     * as it is built and needs no later field injection.
     */
    @Inject
    public StockClassifyPresenter(StockClassifyContract.Model model, StockClassifyContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication,
                                  ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }


    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * All four arguments go to the model unchanged. Unlike SmallShopPresenter, the caller supplies
     * the token. Each call starts an independent request.
     */
    public void getData(String token,String dateType,int pageNum,int pageSize){
        // Work runs on the io scheduler and results arrive on the main thread. The subscription is
        // tied to the view's lifecycle, so nothing is delivered after that lifecycle ends.
        mModel.getData(token,dateType,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<StockClassify>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<StockClassify> list) {
                        mRootView.showData(list);
                    }

                    // Overriding onError replaces the subscriber's default routing to the error
                    // handler. Failures here only show the throwable's message on the view.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

}
