/*
 * Drives five independent requests for the current bill screen, each sending the caller's map to
 * the model and handing the unparsed String answer to its own view method. Every method shows
 * loading, runs on the io scheduler, delivers on the main thread and is bound to the view's
 * lifecycle. Each call has its own subscriber and nothing orders them, so answers arrive in
 * whatever order the requests finish, and the shared loading indicator is hidden by whichever call
 * ends first, even while others are still running.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MyXiaoYeCurrentBillContract;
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
 * Presenter of MyXiaoYeCurrentBillActivity: hands its requests to MyXiaoYeCurrentBillModel and the
 * answers to the view.
 */
@ActivityScope
public class MyXiaoYeCurrentBillPresenter extends BasePresenter<MyXiaoYeCurrentBillContract.Model, MyXiaoYeCurrentBillContract.View> {
    /**
     * Shared by all five subscribers as their error sink; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyXiaoYeCurrentBillPresenter(MyXiaoYeCurrentBillContract.Model model, MyXiaoYeCurrentBillContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Result goes to showAuditStatus unparsed; the map is forwarded without checks.
     */
    public void getAuditStatus(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getAuditStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // Runs on the main thread, so the view may update widgets here.
                        mRootView.showAuditStatus(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getAuditStatus, with the answer going to showCheckPWD; the map is forwarded
     * unchanged.
     */
    public void getCheckPWD(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getCheckPWD(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCheckPWD(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The view method is showXiaoBankCard, whose name differs from this method's; the String is
     * passed to it as received.
     */
    public void getMyXiaoBankCard(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getMyXiaoBankCard(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showXiaoBankCard(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The bill list arrives as one String; splitting it into rows is done by the view.
     */
    public void getMyXiaoYeCurrentBillList(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getMyXiaoYeCurrentBillList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showMyXiaoYeCurrentBillList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Can run alongside the other four; nothing here waits for or cancels them.
     */
    public void getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getMyXiaoYeWhiteBar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showMyXiaoYeWhiteBar(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Each onError hides loading first, then hands the error to mErrorHandler
                        // through the base subscriber.
                        super.onError(t);
                    }
                });
    }

    /**
     * Clears injected references after the base teardown; none of the five request methods should
     * be called afterwards.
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
