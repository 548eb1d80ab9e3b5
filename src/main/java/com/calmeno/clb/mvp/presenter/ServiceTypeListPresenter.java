/*
 * Lists service categories and deletes one. The list call's raw string result and the delete
 * call's boolean result both go straight to the view. Request parameters pass through as an
 * untyped map, so their keys are set by the callers and the model. Both calls show the loading
 * indicator, run on the io scheduler, deliver on the main thread and hide the indicator on success
 * or failure.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ServiceTypeListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ServiceTypeListPresenter extends BasePresenter<ServiceTypeListContract.Model, ServiceTypeListContract.View> {
    /**
     * Unlike the sibling presenters, the helpers are injected into fields after the constructor
     * has run, so they are still null inside it. Dagger cannot fill private fields, which is why
     * these have package visibility.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServiceTypeListPresenter(ServiceTypeListContract.Model model, ServiceTypeListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The list arrives as an unparsed string, and the view decides how to read it.
     */
    public void getCategoryList(HashMap params) {
        mRootView.showLoading();
        mModel.getCategoryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCategoryListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The server's boolean goes to showCategoryState; the list is not reloaded here, so any
     * refresh is up to the view.
     */
    public void deleteCategory(HashMap params) {
        mRootView.showLoading();
        mModel.deleteCategory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showCategoryState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The indicator is hidden before the shared handler reports the error, so
                        // a failed delete never leaves it open.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Teardown runs first, then the injected fields are cleared; no request should be started
        // afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
