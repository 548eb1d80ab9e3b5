/*
 * Backs a list of bookings. refreshData and loadData make the same model loadData call with
 * caller-built params. They differ only in the dialog and the view callback, onRefreshSuccess
 * versus onLoadSuccess. Deleting a booking and fetching the service type list are the other two
 * requests. Each stream runs on the io scheduler, returns on the main thread, is bound to the
 * view's lifecycle and ends failures in the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ReservationServiceContract;
import com.calmeno.clb.mvp.model.entity.ReservationServiceBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReservationServicePresenter extends BasePresenter<ReservationServiceContract.Model, ReservationServiceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this per activity scope; the base class keeps mModel and mRootView.
     */
    @Inject
    public ReservationServicePresenter(ReservationServiceContract.Model model, ReservationServiceContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the first page again (the model's loadData); the rows replace the list.
     */
    public void refreshData(HashMap<String, String> params) {
        mRootView.showLoading();
        // The page fetched is whatever params holds; this presenter keeps no page counter, so the
        // caller must set it.
        mModel.loadData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ReservationServiceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ReservationServiceBean> result) {
                        mRootView.hideLoading();
                        mRootView.onRefreshSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads a further page; the rows are added to the list, so no loading dialog.
     */
    public void loadData(HashMap<String, String> params) {
        // onError is not overridden because no dialog was shown; a failed page goes only to the
        // error handler, and onLoadSuccess is not called.
        mModel.loadData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ReservationServiceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ReservationServiceBean> result) {
                        mRootView.onLoadSuccess(result);
                    }
                });
    }

    /**
     * The result object is dropped: onDelSuccess takes no argument, so the view learns only that
     * the delete succeeded.
     */
    public void delReservationService(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.delReservationService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        mRootView.onDelSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * No loading dialog is shown; the type list arrives as a raw String for the view to read.
     */
    public void getServiceTypelist(HashMap<String, String> params) {
        mModel.getServiceTypelist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showServiceTypelistData(result);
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
