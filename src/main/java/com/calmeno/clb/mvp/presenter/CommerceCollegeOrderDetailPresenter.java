/*
 * Drives the order-detail screen with two requests, buyCourseGist and buyCourseDetail, each sent
 * through the Model with a params map. Each one shows the loading indicator, subscribes on io,
 * observes on the main thread and is tied to the View's lifecycle. Success and failure both hide
 * the indicator. The result goes to the View as a Boolean or a JSON string, and errors are
 * forwarded to RxErrorHandler. onDestroy clears the injected references after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommerceCollegeOrderDetailPresenter extends BasePresenter<CommerceCollegeOrderDetailContract.Model, CommerceCollegeOrderDetailContract.View> {
    /**
     * Each ErrorHandleSubscriber is given this handler. It becomes null in onDestroy, so neither
     * request may start after that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommerceCollegeOrderDetailPresenter(CommerceCollegeOrderDetailContract.Model model, CommerceCollegeOrderDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends params to the Model and reports the Boolean outcome to the View through
     * showBuyCourseGist.
     */
    public void buyCourseGist(HashMap<String, String> params) {
        // The indicator is shown before the request is built. Both callbacks below hide it, so it
        // is cleared whether the call succeeds or fails.
        mRootView.showLoading();
        mModel.buyCourseGist(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean bool) {
                        mRootView.hideLoading();
                        mRootView.showBuyCourseGist(bool);
                    }

                    // Hides the indicator first, then calls super.onError so the throwable still
                    // goes through mErrorHandler. Without this override a failed call would leave
                    // the indicator on screen.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取购买课程详情
     */
    public void buyCourseDetail(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.buyCourseDetail(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // The indicator is hidden before the JSON string is handed to
                    // showBuyCourseDetail.
                    @Override
                    public void onNext(String json) {
                        mRootView.hideLoading();
                        mRootView.showBuyCourseDetail(json);
                    }

                    // Uses the same pattern as buyCourseGist: the indicator is cleared first, and
                    // then the superclass passes the error to mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
