/*
 * Fetches list data for a fragment and reuses the same model call for a per-item check, showing a
 * loading indicator around each request. Both run on an IO thread, deliver on the main thread and
 * are bound to the view's lifecycle; errors hide the indicator and then go to the injected
 * RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.LiveMoreVideoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LiveMoreVideoPresenter extends BasePresenter<LiveMoreVideoContract.Model, LiveMoreVideoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected with the fragment-scoped model and view, which the base class keeps as mModel and
     * mRootView.
     */
    @Inject
    public LiveMoreVideoPresenter(LiveMoreVideoContract.Model model, LiveMoreVideoContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Forwards the params map and gives the raw string reply to showData.
     */
    public void getData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.getData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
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
     * Looks up one room (params name it) to check its replay; position comes back with the answer.
     */
    public void getCheckIsbackData(HashMap<String, String> params, int position) {
        mRootView.showLoading();
        // Same model call as getData; position is not sent but captured by the subscriber, so a
        // call with position 3 ends in showCheckIsbackData(result, 3).
        mModel.getData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCheckIsbackData(result, position);
                    }

                    // The indicator is hidden before super.onError so the view is reset before the
                    // handler reports.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base cleanup runs first; the injected references are then dropped so the fragment's
     * presenter stops holding them.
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
