/*
 * Drives the service tab: it lists services, lists service types and deletes a service, each
 * through one model request. Every method follows the same path: show loading, run the request on
 * an IO thread, switch to the main thread and bind to the view's lifecycle. It then hides loading
 * and hands on the result or the error. Delete answers with a Boolean, and the two lists answer
 * with strings. The three methods share only the view's indicator and the error handler, so they
 * may be called in any order before onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabServiceContract;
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
 * Presenter of NewTabServiceFragment: hands its requests to NewTabServiceModel and the answers to
 * the view.
 */
@FragmentScope
public class NewTabServicePresenter extends BasePresenter<NewTabServiceContract.Model, NewTabServiceContract.View> {
    /**
     * Every subscriber here is built with this handler, so it has to stay set until the last
     * request is made.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * super stores model and view as mModel and mRootView; Dagger provides all six arguments.
     */
    @Inject
    public NewTabServicePresenter(NewTabServiceContract.Model model, NewTabServiceContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * serviceParams2 is passed to the model unchanged; the view gets the Boolean the model emits.
     */
    public void deleteShopService(HashMap serviceParams2) {
        mRootView.showLoading();
        mModel.deleteShopService(serviceParams2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        // RxJava 2 never emits null, so result is a non-null Boolean when it
                        // reaches the view.
                        mRootView.hideLoading();
                        mRootView.showdeleteShopServiceState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Each call shows and hides the indicator on its own; nothing counts requests still in flight.
     */
    public void getServiceList(HashMap serviceParams) {
        mRootView.showLoading();
        mModel.getServiceList(serviceParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showServiceListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getServiceList, but the string goes to showServiceTypelistData.
     */
    public void getServiceTypelist(HashMap serTypelist) {
        mRootView.showLoading();
        mModel.getServiceTypelist(serTypelist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showServiceTypelistData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding before super.onError means the indicator is gone by the time the
                        // error handler deals with t.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
