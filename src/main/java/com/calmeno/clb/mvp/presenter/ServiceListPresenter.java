/*
 * Backs the service list screen: paged loading of services by type and keyword, deleting one
 * service, and loading the service types. The page to load is derived from how many rows the view
 * already shows, ten per page. A load-more after a short page ends at once without sending a
 * request. Each request runs on the IO scheduler, delivers on the main thread, is bound to the
 * view's lifecycle and sends errors to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ServiceListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ServiceListPresenter extends BasePresenter<ServiceListContract.Model, ServiceListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Rows per page of the paged lists; the load-more offset is divided by it.
     */
    private static final int ROLL_PAGE = 10;

    @Inject
    public ServiceListPresenter(ServiceListContract.Model model, ServiceListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads services: a refresh loads page 1, a load-more the page after the rows shown.
     */
    public void getServiceList(boolean pullToRefresh, String token, String typeId, String key, int loaded) {
        int page;
        if (pullToRefresh) {
            page = 1;
        } else {
            // A short last page means there is nothing more to load.
            if (loaded % ROLL_PAGE != 0) {
                // Ending the load-more gesture here keeps the view's indicator from waiting for a
                // request that is never sent.
                mRootView.endLoadMore();
                return;
            }
            // With 20 rows shown, 20 % 10 is 0, so page 20 / 10 + 1 = 3 is requested. With 23 rows
            // the check above stops first. A load-more with 0 rows asks for page 1.
            page = loaded / ROLL_PAGE + 1;
        }
        mModel.getServiceList(token, typeId, key, page, ROLL_PAGE)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Service>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Service> result) {
                        // The page is handed over as received; whether it replaces or extends the
                        // shown list is left to the view.
                        mRootView.renderServiceListResult(result);
                    }
                });
    }

    public void deleteService(String token, int id) {
        mRootView.showLoading();
        mModel.deleteService(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Success requires a non-null response whose Result is "0", and then a
                        // fixed success message is passed. Otherwise the server's Message is
                        // passed, or an empty string when there is no response.
                        if (result != null && TextUtils.equals(result.Result, "0")) {
                            mRootView.deleteServiceResult(true, "删除成功");
                        } else {
                            mRootView.deleteServiceResult(false, result == null ? "" : result.Message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs without a loading indicator and has no onError of its own, so failures go straight to
     * the ErrorHandleSubscriber's default handling.
     */
    public void getServiceTypeList(String token) {
        mModel.getServiceTypeList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ServiceType>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ServiceType> result) {
                        // The type list reaches the view unchanged and is not used to filter
                        // services here.
                        mRootView.ServiceTypeResult(result);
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
