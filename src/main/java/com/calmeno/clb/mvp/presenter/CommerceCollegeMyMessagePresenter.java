/*
 * Connects the message screen's view to its model. Each public method takes a map of string
 * request parameters, asks the model for an Observable, runs it on the IO scheduler and hands the
 * result to a matching view callback on the Android main thread. The read, delete and list
 * requests show the loading indicator first and hide it on both success and failure. The
 * unread-count request never touches the indicator. Every stream is bound to the view's lifecycle,
 * and onDestroy drops the injected references after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyMessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommerceCollegeMyMessagePresenter extends BasePresenter<CommerceCollegeMyMessageContract.Model, CommerceCollegeMyMessageContract.View> {
    /**
     * Shared by every request's ErrorHandleSubscriber, which passes onError failures to it. It is
     * set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies the model, the view and the app-wide helpers. The base class keeps the model
     * and view as mModel and mRootView, which every request below uses.
     */
    @Inject
    public CommerceCollegeMyMessagePresenter(CommerceCollegeMyMessageContract.Model model, CommerceCollegeMyMessageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void readMessageData(HashMap<String, String> map) {
        // Shown before subscribing so it stays up while the IO-thread request runs. Only the
        // onNext and onError overrides below hide it again.
        mRootView.showLoading();
        // subscribeOn moves the request onto the IO pool, and observeOn brings results back to the
        // main thread, where the view calls must run. bindToLifecycle ends the stream with the
        // view's lifecycle, so results don't reach a view that is gone.
        mModel.readMessageData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showReadMessageData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The indicator is hidden before super runs, so a failed request never
                        // leaves it spinning. super passes the Throwable on to mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    public void delMessageData(HashMap<String, String> map) {
        mRootView.showLoading();
        // Same pipeline as readMessageData. The model's Boolean goes straight to
        // showDelMessageData with no check here.
        mModel.delMessageData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showDelMessageData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getCommerceCollegeMyMessageData(HashMap<String, String> map) {
        mRootView.showLoading();
        // The list arrives as a raw String. Parsing it is left to
        // showCommerceCollegeMyMessageData.
        mModel.getCommerceCollegeMyMessageData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCommerceCollegeMyMessageData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getMessageNumData(HashMap<String, String> map) {
        // There is no loading indicator and no onError override. A failed count request changes
        // nothing on screen and only reaches mErrorHandler.
        mModel.getMessageNumData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showMessageNumData(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then clears this class's own references to the handler and
        // the app-level objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
