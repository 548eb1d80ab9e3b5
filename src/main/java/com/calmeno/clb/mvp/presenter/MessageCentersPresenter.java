/*
 * Serves the message-center screens with four requests through the model: loading the
 * MessageCenters data, reading Jpush statistics, and two switches of a Jpush state. Every request
 * shows the loading indicator, subscribes on an io thread, observes on the main thread so the view
 * is touched only there, and is bound to the view's lifecycle. getData and getJpushStatis both
 * deliver a MessageCenters entity but to different view methods, and the two switches both deliver
 * a Boolean, likewise to separate methods. Each error path hides the indicator and then defers to
 * the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MessageCentersContract;
import com.calmeno.clb.mvp.model.entity.MessageCenters;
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
 * Presenter of MessageCentersListActivity, MessageCentersNewListActivity: hands its requests to
 * MessageCentersModel and the answers to the view.
 */
@ActivityScope
public class MessageCentersPresenter extends BasePresenter<MessageCentersContract.Model, MessageCentersContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Receives the model and view for BasePresenter and keeps the error handler and app services
     * in fields.
     */
    @Inject
    public MessageCentersPresenter(MessageCentersContract.Model model, MessageCentersContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes no parameters to the model; the MessageCenters answer goes to showData.
     */
    public void getData() {
        mRootView.showLoading();
        mModel.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageCenters>(mErrorHandler) {
                    @Override
                    public void onNext(MessageCenters result) {
                        mRootView.hideLoading();
                        // Hiding before rendering means the view draws its data with the indicator
                        // already gone.
                        mRootView.showData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Reports through showSwitchJpushState; switchJpushNewState below is the same flow against a
     * different model call and view method.
     */
    public void switchJpushState(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        mModel.switchJpushState(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showSwitchJpushState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Yields the same entity type as getData, but the view receives it through showJpushStatis so
     * the two answers stay apart.
     */
    public void getJpushStatis(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        mModel.getJpushStatis(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageCenters>(mErrorHandler) {
                    @Override
                    public void onNext(MessageCenters result) {
                        mRootView.hideLoading();
                        mRootView.showJpushStatis(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Kept separate from switchJpushState so that each answer lands on its own view callback; the
     * map is passed to the model unchanged.
     */
    public void switchJpushNewState(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        mModel.switchJpushNewState(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showSwitchJpushNewStat(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the indicator before super routes the error to RxErrorHandler,
                        // matching the other three requests.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
