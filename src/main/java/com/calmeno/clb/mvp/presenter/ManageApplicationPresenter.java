/*
 * Runs three server calls for the manage-application screens, each the same way: show loading,
 * fetch from the model on an IO thread, deliver on the main thread, and stop if the view's
 * lifecycle ends first. Two calls hand a raw String to the view and one a Boolean. On both success
 * and failure the loading indicator closes before the view is told or the error goes to the shared
 * RxErrorHandler. onDestroy releases the injected handles.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.ManageApplicationContract;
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
 * Presenter of ManageApplicationActivity, ManageFragment: hands its requests to
 * ManageApplicationModel and the answers to the view.
 */
@ActivityScope
public class ManageApplicationPresenter extends BasePresenter<ManageApplicationContract.Model, ManageApplicationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by the injector with the activity-scoped model and view; the handler is what each
     * subscriber below reports failures to.
     */
    @Inject
    public ManageApplicationPresenter(ManageApplicationContract.Model model, ManageApplicationContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The String result is passed on unparsed, so the view does any decoding of the icon list.
     */
    public void getBaseIconList(HashMap<String, String> params) {
        mRootView.showLoading();
        // subscribeOn moves the request off the main thread, observeOn brings the callbacks back
        // so they may touch the view, and the lifecycle binding drops the stream if the view is
        // destroyed first.
        mModel.getBaseIconList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showBaseIconList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Loading is closed here because a failed stream never reaches onNext;
                        // super then hands the throwable to mErrorHandler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The Boolean from the model goes to the view unchanged, so true or false is the model's
     * verdict on the save.
     */
    public void setManageApplication(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.setManageApplication(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showManageApplicationState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getBaseIconList, ending in showManageApplication with the raw String.
     */
    public void getManageApplication(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.getManageApplication(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showManageApplication(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base cleanup runs first; the four injected handles are then dropped so this activity-scoped
     * presenter keeps none of them alive.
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
