/*
 * Asks the Model for course data, subscribes on the io scheduler and passes the returned JSON
 * string to the View on the main thread. The request is bound to the View's lifecycle, and
 * failures go to the shared RxErrorHandler through ErrorHandleSubscriber. onDestroy runs the base
 * teardown and then drops the injected collaborators.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommerceCollegeMyCoursePresenter extends BasePresenter<CommerceCollegeMyCourseContract.Model, CommerceCollegeMyCourseContract.View> {
    /**
     * Each request's ErrorHandleSubscriber receives this handler. It is null after onDestroy, so
     * requests must only start before teardown.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommerceCollegeMyCoursePresenter(CommerceCollegeMyCourseContract.Model model, CommerceCollegeMyCourseContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取商学院我的课程数据
     */
    public void getCommerceCollegeMyCourseData(HashMap<String, String> params) {
        // params goes to the Model unchanged. The subscribeOn nearest the source sets where the
        // request is subscribed, which here is io. observeOn(mainThread) lets onNext touch the
        // View.
        mModel.getCommerceCollegeMyCourseData(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String json) {
                        // On success the loading indicator is hidden before the JSON is passed on.
                        // Errors are handled only by the superclass through mErrorHandler.
                        mRootView.hideLoading();
                        mRootView.showCommerceCollegeMyCourseData(json);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The injected references are cleared afterwards, so this
        // presenter no longer keeps them alive.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
