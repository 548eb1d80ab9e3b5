/*
 * Handles two requests of a meal-activity screen: confirming the activity, which answers a
 * Boolean, and loading its product list, which answers a String. Both methods show the loading
 * state, run the model call on an io thread and, on the main thread, either pass the answer to a
 * view callback or hand the failure to the RxErrorHandler, clearing loading in both paths. They
 * share the view's single loading state, and both subscriptions are bound to the view's lifecycle.
 * onDestroy drops the held references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewCashierMealActiveContract;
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
 * Presenter of NewCashierMealActiveActivity: hands its requests to NewCashierMealActiveModel and
 * the answers to the view.
 */
@ActivityScope
public class NewCashierMealActivePresenter extends BasePresenter<NewCashierMealActiveContract.Model, NewCashierMealActiveContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected in the activity scope; model and view go to BasePresenter, the rest are stored.
     */
    @Inject
    public NewCashierMealActivePresenter(NewCashierMealActiveContract.Model model, NewCashierMealActiveContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The raw map goes to the model unchanged. No counter is kept for the shared loading state, so
     * if this runs alongside getCashierMealActiveProductList, whichever finishes first clears it.
     */
    public void confirmMealActive(HashMap map) {
        mRootView.showLoading();
        mModel.confirmMealActive(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        // Loading is cleared, then the Boolean answer is delivered; false still
                        // arrives here rather than in onError.
                        mRootView.hideLoading();
                        mRootView.showConfirmMealActive(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The loading state is cleared before super.onError, so the handler
                        // reports with the view out of loading.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The map is passed as is, and the list comes back as a raw String for the view to read.
     */
    public void getCashierMealActiveProductList(HashMap map) {
        mRootView.showLoading();
        mModel.getCashierMealActiveProductList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // Loading is cleared before the list string goes to the view.
                        mRootView.hideLoading();
                        mRootView.showCashierMealActiveProductList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The loading state is cleared first so a failed list load does not leave
                        // the view stuck loading.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are nulled; neither request method may
        // be called afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
