/*
 * Five request methods share one path: show the loading indicator, get an Observable from the
 * model method of the same name, and hand its String result to one show method on the view. The
 * model and view are held by BasePresenter as mModel and mRootView. The four injected helpers stay
 * in fields until onDestroy clears them. The calls keep no state between them, so they can run at
 * the same time and each result reaches the view whenever its own request finishes. A failure
 * hides the indicator and then goes to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.jess.arms.di.scope.FragmentScope;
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
 * Presenter of the NewPhoneManage screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@FragmentScope
public class NewPhoneManagePresenter extends BasePresenter<NewPhoneManageContract.Model, NewPhoneManageContract.View> {
    /**
     * Given to every ErrorHandleSubscriber below; their super.onError calls pass each failure on
     * to it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewPhoneManagePresenter(NewPhoneManageContract.Model model, NewPhoneManageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * paramsMap goes to the model unchanged, and the raw HashMap type puts no limit on its keys or
     * values. The String body reaches the view untouched through showIndexstat.
     */
    public void getIndexstat(HashMap paramsMap) {
        // Shown before subscribing so it is visible while the request runs; both callbacks below
        // hide it again, because only one of them fires for a failed request.
        mRootView.showLoading();
        // View methods update widgets, so callbacks are moved back to the main thread. Binding to
        // mRootView's lifecycle ends the subscription with the view, so a late answer does not
        // reach a torn-down screen.
        mModel.getIndexstat(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        // The indicator is hidden before the view renders the data.
                        mRootView.hideLoading();
                        mRootView.showIndexstat(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No onNext follows a failure, so the indicator must be hidden here as
                        // well; super.onError then forwards t to mErrorHandler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getIndexstat; the banner data String goes to showBannerList.
     */
    public void getBannerList(HashMap paramsMap) {
        mRootView.showLoading();
        mModel.getBannerList(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.hideLoading();
                        mRootView.showBannerList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow; the result goes to showNoreadsData.
     */
    public void getnoreadsData(HashMap paramsMap) {
        mRootView.showLoading();
        mModel.getnoreadsData(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.hideLoading();
                        mRootView.showNoreadsData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow; the result goes to showShouqianbaState.
     */
    public void getShouqianbaState(HashMap paramsMap) {
        mRootView.showLoading();
        mModel.getShouqianbaState(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.hideLoading();
                        mRootView.showShouqianbaState(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow; the result goes to showgetInfoByToken.
     */
    public void getInfoByToken(HashMap paramsMap) {
        mRootView.showLoading();
        mModel.getInfoByToken(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.hideLoading();
                        mRootView.showgetInfoByToken(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * BasePresenter's own teardown runs first. The four helper references are then dropped so this
     * presenter no longer keeps them reachable once the screen is gone.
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
