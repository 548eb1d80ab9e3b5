/*
 * Serves the shop tab with four model requests: cleanShop, deleteShop, getShopList and
 * getSuperPhone. Every method runs its request on an IO thread, hands the result to a view method
 * on the main thread, and ends the stream with the view's lifecycle. The two shop actions report a
 * Boolean, and the list and getSuperPhone calls report a string. Loading is shown at the start and
 * hidden on both outcomes, and errors are passed on to the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabShopContract;
import com.jess.arms.di.scope.FragmentScope;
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
 * Presenter of NewTabShopFragment: hands its requests to NewTabShopModel and the answers to the
 * view.
 */
@FragmentScope
public class NewTabShopPresenter extends BasePresenter<NewTabShopContract.Model, NewTabShopContract.View> {
    /**
     * Shared by the four subscribers; once onDestroy nulls it, no new request should be started.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger injects all six arguments; super stores model and view for the methods below.
     */
    @Inject
    public NewTabShopPresenter(NewTabShopContract.Model model, NewTabShopContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * params goes to the model's cleanShop as is; the Boolean it emits is shown with
     * showCleanShopState.
     */
    public void cleanShop(HashMap params) {
        mRootView.showLoading();
        mModel.cleanShop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showCleanShopState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as cleanShop, but the result goes to showDeleteShopState.
     */
    public void deleteShop(HashMap params) {
        mRootView.showLoading();
        mModel.deleteShop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        // RxJava 2 never delivers a null item, so result is non-null here.
                        mRootView.hideLoading();
                        mRootView.showDeleteShopState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Each call shows loading and hides it when its own request ends; overlapping calls are not
     * tracked against each other.
     */
    public void getShopList(HashMap params) {
        mRootView.showLoading();
        mModel.getShopList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showShopList(result);
                    }

                    // The error path mirrors the other methods: hide, then delegate.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The string from the model is passed to showSuperPhone without parsing.
     */
    public void getSuperPhone(HashMap params) {
        mRootView.showLoading();
        mModel.getSuperPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSuperPhone(result);
                    }

                    // Hiding the indicator before super.onError leaves the view idle before the
                    // error handler deals with t.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base teardown, then releases the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
