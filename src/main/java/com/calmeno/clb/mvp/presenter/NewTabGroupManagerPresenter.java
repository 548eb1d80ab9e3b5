/*
 * Lists manager groups and deletes one for the group manager activity. Both methods show loading
 * and call the model on an IO thread. They then hand the answer to the view on the main thread: a
 * Boolean for the delete and a String for the list. Every path hides loading. Failures go on to
 * the shared RxErrorHandler. The two requests are independent, and this presenter does not chain a
 * list reload after a delete.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabGroupManagerContract;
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
 * Presenter of NewTabGroupManagerActivity: hands its requests to NewTabGroupManagerModel and the
 * answers to the view.
 */
@ActivityScope
public class NewTabGroupManagerPresenter extends BasePresenter<NewTabGroupManagerContract.Model, NewTabGroupManagerContract.View> {
    /**
     * Shared by both subscribers so that delete and list failures go to one handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger creates one instance per activity component. super keeps model and view for the
     * request methods.
     */
    @Inject
    public NewTabGroupManagerPresenter(NewTabGroupManagerContract.Model model, NewTabGroupManagerContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * params, which identifies the group to delete, goes to the model unread. The Boolean answer
     * is handed to the view as it is, without being checked here.
     */
    public void deleteManagerGroup(HashMap params) {
        mRootView.showLoading();
        mModel.deleteManagerGroup(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The indicator is hidden first, so it is off before the view reacts to
                        // the Boolean.
                        mRootView.showdeleteManagerGroup(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // super.onError runs after hideLoading so the failure still reaches
                        // mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses the same pipeline as deleteManagerGroup, but the String list answer goes to
     * showManagerGroupList.
     */
    public void getManagerGroupList(HashMap params) {
        mRootView.showLoading();
        mModel.getManagerGroupList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The loading indicator is shared, so this call also hides it if a delete
                        // is still pending.
                        mRootView.showManagerGroupList(result);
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
        // Base teardown, then the held references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
