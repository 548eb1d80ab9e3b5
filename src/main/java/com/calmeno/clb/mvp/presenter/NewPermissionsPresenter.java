/*
 * Loads and saves the permission tree of one module for a given token. Two load methods issue the
 * same model call and differ only in the view callback that receives the list, so the view can
 * keep two load results apart. Saving sends permissionMenu as a String and reports a Boolean. Each
 * call shows the loading indicator and hides it on the first value or on an error before anything
 * reaches the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewPermissionsContract;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the NewPermissions screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@ActivityScope
public class NewPermissionsPresenter extends BasePresenter<NewPermissionsContract.Model, NewPermissionsContract.View> {
    /**
     * Given to all three subscribers; their onError overrides pass failures to it once the
     * indicator is hidden.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by Dagger in the activity scope; the model and view go to BasePresenter and are used
     * as mModel and mRootView.
     */
    @Inject
    public NewPermissionsPresenter(NewPermissionsContract.Model model, NewPermissionsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The list goes to PermissionsTreeResult; getPermissionsTree1 makes the same model call but
     * delivers elsewhere.
     */
    public void getPermissionsTree(String token, int module) {
        mRootView.showLoading();
        mModel.getPermissionsTree(token, module)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Tree>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Tree> data) {
                        // Hidden before the list goes to the view, so the view builds its tree
                        // with the indicator already gone.
                        mRootView.hideLoading();
                        mRootView.PermissionsTreeResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Arguments come in a different order from the loads: permissionMenu first, then module, then
     * token. The model call keeps that order, so callers must not swap token and permissionMenu.
     */
    public void SavePermissionsTree(String permissionMenu, int module, String token) {
        mRootView.showLoading();
        mModel.SavePermissionsTree(permissionMenu, module, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        // The Boolean goes to the view callback that shares this method's name,
                        // and only after the indicator is hidden.
                        mRootView.hideLoading();
                        mRootView.SavePermissionsTree(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same request as getPermissionsTree, but the list goes to PermissionsTreeResult1. Both loads
     * may run at once, and each hides the one shared indicator when it answers, so the first
     * answer clears it early.
     */
    public void getPermissionsTree1(String token, int module) {
        mRootView.showLoading();
        mModel.getPermissionsTree(token, module)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Tree>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Tree> data) {
                        mRootView.hideLoading();
                        mRootView.PermissionsTreeResult1(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Without hiding here, a failed second load would leave the indicator up,
                        // because super.onError only reports the error.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected helpers are cleared so no later request should
        // start.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
