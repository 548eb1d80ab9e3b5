/*
 * Loads a newcomer zone, its products and a has-shopping flag for an activity, passing each map to
 * the model and each String answer to the view. All three requests run the model's observable on
 * an IO thread, return on the main thread and are bound to the activity's lifecycle. Only the
 * product request shows and hides the loading state and overrides onError. The other two run
 * silently, so their errors reach only the RxErrorHandler and the view gets no callback for them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewcomerAreaContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewcomerAreaActivity: the new-customer zone of the supplier mall and its goods.
 */
@ActivityScope
public class NewcomerAreaPresenter extends BasePresenter<NewcomerAreaContract.Model, NewcomerAreaContract.View> {
    /**
     * Given to all three subscribers; failures of the silent requests are reported only through
     * it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger creates one per activity component; model and view are stored by the base class.
     */
    @Inject
    public NewcomerAreaPresenter(NewcomerAreaContract.Model model, NewcomerAreaContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * No showLoading and no onError override: a successful String reaches show_unconsume_region,
     * and a failure goes only to the error handler.
     */
    public void get_unconsume_region(HashMap map) {
        mModel.get_unconsume_region(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String r) {
                        mRootView.show_unconsume_region(r);
                    }
                });
    }

    /**
     * The only request here that touches the loading state, which it clears on both a result and
     * an error.
     */
    public void get_unconsume_region_product(HashMap map) {
        mRootView.showLoading();
        mModel.get_unconsume_region_product(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String r) {
                        mRootView.hideLoading();
                        mRootView.show_unconsume_region_product(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the loading state before the base subscriber passes the error on.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Silent like get_unconsume_region: only a successful answer reaches the view, through
     * show_has_shopping.
     */
    public void get_has_shopping(HashMap map) {
        mModel.get_has_shopping(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String r) {
                        mRootView.show_has_shopping(r);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
