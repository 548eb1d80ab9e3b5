/*
 * Serves the reminder editing screen with six independent server requests. They add, delete and
 * edit a reminder, list members, send or fetch reminder SMS data, and load SMS template content.
 * Every method follows one pattern. It shows loading, runs the model call on an IO thread and
 * observes on the main thread, bound to the view's lifecycle. It then hands the string answer to
 * one matching view method, or hides loading and lets the shared error handler report the failure.
 * The presenter keeps no state between calls, so the methods may be called in any order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewAddRemindContract;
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
 * Presenter of NewAddRemindActivity: hands its requests to NewAddRemindModel and the answers to
 * the view.
 */
@ActivityScope
public class NewAddRemindPresenter extends BasePresenter<NewAddRemindContract.Model, NewAddRemindContract.View> {
    /**
     * The single error handler that all six request streams use.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewAddRemindPresenter(NewAddRemindContract.Model model, NewAddRemindContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Each request method takes a raw HashMap and forwards it as it is. The keys the server
     * expects are set by the caller, not here.
     */
    public void getAddRemind(HashMap map) {
        mRootView.showLoading();
        mModel.getAddRemind(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The answer string goes to showAddRemind unparsed. Checking whether the
                        // add worked is the view's job.
                        mRootView.showAddRemind(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hidden before super.onError, so the error report never appears over a
                        // spinning indicator.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same pipeline as getAddRemind. Only the model call and the view method differ.
     */
    public void getDeleteRemind(HashMap map) {
        mRootView.showLoading();
        mModel.getDeleteRemind(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showDeleteRemind(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The edit answer reaches showEditRemind as a raw string, in the same way as add and delete.
     */
    public void getEditRemind(HashMap map) {
        mRootView.showLoading();
        mModel.getEditRemind(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showEditRemind(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the member list. The first answer of any overlapping request hides the shared
     * indicator, even while others are still pending.
     */
    public void getMemberList(HashMap map) {
        mRootView.showLoading();
        mModel.getMemberList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showMemberList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Calls the model's reminder SMS request and hands its string answer to showRemindSms.
     */
    public void getRemindSms(HashMap map) {
        mRootView.showLoading();
        mModel.getRemindSms(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showRemindSms(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the SMS template content, which goes unparsed to showSmsModalContent.
     */
    public void getSmsModalContent(HashMap map) {
        mRootView.showLoading();
        mModel.getSmsModalContent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSmsModalContent(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The view holds the presenter only up to here. None of the six methods should run after it,
     * because their subscribers would get a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the base class does its teardown first.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
