/*
 * Loads the brand, category and inventory lists for its screen. Each of the three methods hands
 * its map to the matching model call, runs it on an I/O thread and gives the answer string to the
 * matching view method on the main thread. Every call shows the loader before the request and
 * hides it on a result or an error, then lets the injected RxErrorHandler report any failure.
 * onDestroy runs the base teardown and drops the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewFosterAddConsumeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewFosterAddConsumeActivity: hands its requests to NewFosterAddConsumeModel and the
 * answers to the view.
 */
@ActivityScope
public class NewFosterAddConsumePresenter extends BasePresenter<NewFosterAddConsumeContract.Model, NewFosterAddConsumeContract.View> {
    /**
     * The one error handler shared by all three subscribers below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewFosterAddConsumePresenter(NewFosterAddConsumeContract.Model model, NewFosterAddConsumeContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends the raw map to the model's getBrandList and delivers the emitted string to
     * showBrandListData.
     */
    public void getBrandList(HashMap map) {
        mRootView.showLoading();
        // subscribeOn puts the request on an I/O thread, and observeOn returns results to the main
        // thread for the view. The lifecycle binding disposes the stream when the view ends, and
        // then neither callback runs.
        mModel.getBrandList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showBrandListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Removes the loader before the base class hands the error on, so a
                        // failure does not leave it showing.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same chain for categories, answered through showCategoryListData. The loader is one shared
     * flag with no count, so if this overlaps another request, the first to finish hides it.
     */
    public void getCategoryList(HashMap map) {
        mRootView.showLoading();
        mModel.getCategoryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCategoryListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same chain for the inventory list, whose answer string reaches showInventoryList unparsed.
     * Any filters the screen needs have to be put into the map by the caller.
     */
    public void getInventoryList(HashMap map) {
        mRootView.showLoading();
        mModel.getInventoryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showInventoryList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the loader on failure before super.onError reports the throwable.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base presenter is torn down first, then the four injected references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
