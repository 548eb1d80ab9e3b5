/*
 * Fetches two things for its screen: the sign-in picture, quietly, and the market activity data,
 * behind a loading dialog. Both requests run on the io scheduler, return on the main thread and
 * are bound to the view's lifecycle. Failures in both end in the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.entity.Logginimg;
import com.calmeno.clb.mvp.model.entity.Recommend;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RecommendPresenter extends BasePresenter<RecommendContract.Model, RecommendContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this per activity scope; the base class keeps mModel and mRootView.
     */
    @Inject
    public RecommendPresenter(RecommendContract.Model model, RecommendContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the sign-in screen picture; it runs in the background, so no loading dialog.
     */
    public void getlogginimg() {
        mModel.getlogginimg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Logginimg>(mErrorHandler) {
                    // Only onNext is overridden, so a failed picture request never reaches the
                    // view and goes to the error handler alone.
                    @Override
                    public void onNext(Logginimg result) {
                        mRootView.showLogginimg(result);
                    }
                });
    }

    /**
     * Shows the loading dialog before subscribing and hides it in both onNext and onError, so
     * showMarketActivity is called only after the dialog is gone.
     */
    public void getMarketActivity() {
        mRootView.showLoading();
        mModel.getMarketActivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Recommend>(mErrorHandler) {
                    @Override
                    public void onNext(Recommend result) {
                        mRootView.hideLoading();
                        mRootView.showMarketActivity(result);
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
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
