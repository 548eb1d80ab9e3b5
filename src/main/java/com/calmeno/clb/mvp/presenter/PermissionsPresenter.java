/*
 * Drives the role-permission screen: each method asks the model for an Rx stream, runs it on the
 * IO scheduler, delivers the result on the main thread to the view, and ties the subscription to
 * the view's lifecycle. getPermissionsTree passes the loaded Tree to PermissionsTreeResult without
 * a loading indicator. SavePermissionsTree wraps its request in showLoading and hideLoading and
 * reports the Boolean outcome. Failures reach the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PermissionsPresenter extends BasePresenter<PermissionsContract.Model, PermissionsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PermissionsPresenter(PermissionsContract.Model model, PermissionsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the permission tree of a role; it also runs in the background after sign-in, so no loading
     * dialog.
     */
    public void getPermissionsTree(String token, int roleId) {
        // subscribeOn moves the model call off the main thread and observeOn brings onNext back to
        // it, where the view may be touched; bindToLifecycle ends the stream with the view so no
        // result reaches a destroyed screen.
        mModel.getPermissionsTree(token, roleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Tree>(mErrorHandler) {
                    @Override
                    public void onNext(Tree result) {
                        mRootView.PermissionsTreeResult(result);
                    }
                });
    }

    /**
     * Saves the menus (comma list of ids) a role may use.
     */
    public void SavePermissionsTree(String token, int roleId, String menuIds) {
        // Shown before subscribing so the indicator covers the whole request; onNext and onError
        // below both hide it.
        mRootView.showLoading();
        mModel.SavePermissionsTree(token, roleId, menuIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.SavePermissionsTree(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // hideLoading runs first, then the base class passes t to mErrorHandler
                        // for reporting.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the destroyed
        // presenter holds none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
