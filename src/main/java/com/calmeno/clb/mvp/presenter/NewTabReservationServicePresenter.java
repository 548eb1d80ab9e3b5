/*
 * Serves the reservation-service fragment with ten request methods, each wrapping one model call
 * in the same steps: show the loading indicator, run the call on the IO scheduler, observe on the
 * main thread, bind to the view's lifecycle, and hide the indicator on success or error. What
 * differs is the result type and which view callback gets it. The loading calls return typed lists
 * and detail beans, the manager and service-type lookups return Strings, and delete, order
 * operation, refund and completion return plain Objects. loadData and refreshData share one model
 * call but report through different callbacks, and errors in every method go to RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabReservationServiceContract;
import com.calmeno.clb.mvp.model.entity.ReservationServiceBean;
import com.calmeno.clb.mvp.model.entity.ReservationServiceDetailBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewTabReservationServiceFragment: hands its requests to
 * NewTabReservationServiceModel and the answers to the view.
 */
@FragmentScope
public class NewTabReservationServicePresenter extends BasePresenter<NewTabReservationServiceContract.Model, NewTabReservationServiceContract.View> {
    /**
     * Every ErrorHandleSubscriber below is built with mErrorHandler, which onDestroy sets to null,
     * so requests belong before teardown.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this in fragment scope; the model and view go to BasePresenter as mModel and
     * mRootView, and the rest are kept here.
     */
    @Inject
    public NewTabReservationServicePresenter(NewTabReservationServiceContract.Model model, NewTabReservationServiceContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The value emitted by the model is ignored: any onNext counts as success, and the view gets
     * onDelSuccess with no data.
     */
    public void delReservationService(HashMap<String, String> delReservationServiceMap) {
        mRootView.showLoading();
        // The request runs on io() and the callbacks on mainThread(), where the view may be
        // touched; the lifecycle binding cuts delivery when the fragment ends.
        mModel.delReservationService(delReservationServiceMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    // Both callbacks run on the main thread, so the view calls here need no extra
                    // posting.
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        mRootView.onDelSuccess();
                    }

                    // Hides the indicator, then lets ErrorHandleSubscriber pass the throwable to
                    // mErrorHandler; the view gets no failure callback of its own.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The raw HashMap goes straight to the model, and the answer String is passed on to
     * showManagerList unchanged.
     */
    public void getManagerList(HashMap managerList) {
        mRootView.showLoading();
        mModel.getManagerList(managerList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showManagerList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Service types come back as a String and are handed to showServiceTypelistData as is.
     */
    public void getServiceTypelist(HashMap<String, String> serTypelist) {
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
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * First load: the model's List of ReservationServiceBean is delivered to onLoadSuccess, and
     * refreshData makes the same model call.
     */
    public void loadData(HashMap<String, String> loadDataMap) {
        mRootView.showLoading();
        // Parameters pass through unchanged, so whatever keys the request needs must already be in
        // loadDataMap.
        mModel.loadData(loadDataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ReservationServiceBean>>(mErrorHandler) {
                    // An empty List still goes to onLoadSuccess; no emptiness check is made here.
                    @Override
                    public void onNext(List<ReservationServiceBean> result) {
                        mRootView.hideLoading();
                        mRootView.onLoadSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one detail record, and the ReservationServiceDetailBean reaches the view through
     * onLoadRsdSuccess.
     */
    public void loadRsdData(HashMap<String, String> loadRsdDataMap) {
        mRootView.showLoading();
        mModel.loadRsdData(loadRsdDataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReservationServiceDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReservationServiceDetailBean result) {
                        mRootView.hideLoading();
                        mRootView.onLoadRsdSuccess(result);
                    }

                    // A failed detail load gets only the shared path: the indicator goes off, then
                    // the error handler runs; no detail callback reaches the view.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike delReservationService, this method passes the Object the model emits on to
     * onOperationOrderSuccess.
     */
    public void operationOrder(HashMap<String, String> operationOrder) {
        mRootView.showLoading();
        mModel.operationOrder(operationOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        mRootView.onOperationOrderSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses the same model call and params as loadData, and only the callback differs, so the view
     * can handle a refresh apart from a first load.
     */
    public void refreshData(HashMap<String, String> loadDataMap) {
        mRootView.showLoading();
        mModel.loadData(loadDataMap)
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
     * The refund response Object is passed on to onRefundDeposit without inspection.
     */
    public void refundDeposit(HashMap<String, String> refundDepositMap) {
        mRootView.showLoading();
        mModel.refundDeposit(refundDepositMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        mRootView.onRefundDeposit(result);
                    }

                    // A failed refund gets no view callback beyond hideLoading, and mErrorHandler
                    // receives the throwable.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The String the model emits is ignored; reaching onNext is enough for onSendSmsSuccess.
     */
    public void sendSms(HashMap<String, String> sendSmsData) {
        mRootView.showLoading();
        mModel.sendSms(sendSmsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.onSendSmsSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The completion result goes to onServiceOrderCompleteSuccess as emitted, and failures follow
     * the shared error path.
     */
    public void serviceOrderComplete(HashMap<String, String> serviceOrderCompleteMap) {
        mRootView.showLoading();
        mModel.serviceOrderComplete(serviceOrderCompleteMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        mRootView.onServiceOrderCompleteSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Releases the injected references after BasePresenter's own teardown.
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
