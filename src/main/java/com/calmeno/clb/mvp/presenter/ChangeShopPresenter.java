/*
 * Loads pages of shops and switches the current shop by forwarding each request to the model and
 * returning its result to the view. Both requests run on the IO scheduler, come back on the main
 * thread and are tied to the view's lifecycle; each shows the loading indicator first and hides it
 * in both onNext and onError before the view callback or the error handler runs. The presenter
 * keeps no list, so joining pages together is left to the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ChangeShopContract;
import com.calmeno.clb.mvp.model.entity.Store;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of ChangeShopActivity: pages through the shops the user may switch to and switches the
 * working shop.
 */
@ActivityScope
public class ChangeShopPresenter extends BasePresenter<ChangeShopContract.Model, ChangeShopContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangeShopPresenter(ChangeShopContract.Model model, ChangeShopContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * page and type go to the model as given; the view receives only that page's ArrayList each
     * time, and an empty page arrives through renderStoreListResult like any other.
     */
    public void getStoreList(String token, int page, int type) {
        mRootView.showLoading();
        mModel.getStoreList(token, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Store>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Store> r) {
                        mRootView.hideLoading();
                        mRootView.renderStoreListResult(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Passes the chosen storeId and hands the Store the model returns to changeShopResult, so the
     * view works from the returned object rather than the one it picked.
     */
    public void changeShop(String token, int storeId) {
        mRootView.showLoading();
        mModel.changeShop(token, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Store>(mErrorHandler) {
                    @Override
                    public void onNext(Store r) {
                        mRootView.hideLoading();
                        mRootView.changeShopResult(r);
                    }

                    // Hiding here keeps a failed switch from leaving the indicator up; super then
                    // hands the error to the RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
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
