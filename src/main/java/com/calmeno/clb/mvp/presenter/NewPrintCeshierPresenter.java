/*
 * Sends this screen's two ticket requests to the model and hands each raw String reply to the
 * view. Both request methods show the loading state, run the model call off the main thread and
 * hide the loading state before the reply or the failure is handled. The Application, ImageLoader
 * and AppManager stay in fields from injection until onDestroy clears them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewPrintCeshierContract;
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
 * Presenter of the NewPrintCeshier screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@ActivityScope
public class NewPrintCeshierPresenter extends BasePresenter<NewPrintCeshierContract.Model, NewPrintCeshierContract.View> {
    /**
     * Given to each ErrorHandleSubscriber below, so failures of both requests go through this one
     * injected handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewPrintCeshierPresenter(NewPrintCeshierContract.Model model, NewPrintCeshierContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The map goes to the model untouched and none of its keys are read here; the reply reaches
     * the view as the String the model emits, without parsing.
     */
    public void getTicketsInfo(HashMap map) {
        mRootView.showLoading();
        // The view may only be touched on the main thread, so the switch back with observeOn has
        // to come before the subscriber's callbacks run.
        mModel.getTicketsInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.hideLoading();
                        mRootView.showTicketsInfo(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Without this call the loading state would stay up after a failure, since
                        // onNext never runs then; the super call then passes the throwable to the
                        // error handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getTicketsInfoEdit(HashMap map) {
        mRootView.showLoading();
        mModel.getTicketsInfoEdit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.hideLoading();
                        mRootView.showTicketsInfoEdit(data);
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
        // The fields are cleared after the base cleanup, so nothing in this presenter may use them
        // once it is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
