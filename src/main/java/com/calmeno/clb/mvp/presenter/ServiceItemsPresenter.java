/*
 * Loads the list of wash projects for the service item screen and hands it to the view. The
 * request map goes to the model unchanged; the request runs on the IO scheduler, returns on the
 * main thread and is bound to the view's lifecycle. The loading indicator brackets it, and
 * failures are passed to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ServiceItemsContract;
import com.calmeno.clb.mvp.model.entity.WashProjectList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ServiceItemsPresenter extends BasePresenter<ServiceItemsContract.Model, ServiceItemsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ServiceItemsPresenter(ServiceItemsContract.Model model, ServiceItemsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The caller builds the whole parameter map; the presenter adds no keys.
     */
    public void washProjectList(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.washProjectList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<WashProjectList>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WashProjectList> result) {
                        mRootView.hideLoading();
                        // The list is forwarded through onLoadSuccess as emitted, whether or not
                        // it is empty.
                        mRootView.onLoadSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure onLoadSuccess is not called; only the indicator is hidden
                        // before the error handler runs.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Teardown runs the base class first, then clears the four held services.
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
