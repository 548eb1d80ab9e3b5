/*
 * Backs one booking's detail screen. Each public method takes a parameter map, sends it through
 * the matching model call and delivers the answer on the main thread to a named view callback.
 * Every method shows a loading dialog before subscribing and hides it in onNext and in onError; on
 * failure, the error then goes to the injected RxErrorHandler. All streams run on the io scheduler
 * and are bound to the view's lifecycle. Only editRsOrder carries an extra value through to its
 * callback, and onDestroy clears the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.model.entity.FosterServiceBean;
import com.calmeno.clb.mvp.model.entity.FosterServicePriceBean;
import com.calmeno.clb.mvp.model.entity.ReservationServiceDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReservationServiceDetailPresenter extends BasePresenter<ReservationServiceDetailContract.Model, ReservationServiceDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this per activity scope; the base class keeps the model and view as mModel and
     * mRootView.
     */
    @Inject
    public ReservationServiceDetailPresenter(ReservationServiceDetailContract.Model model, ReservationServiceDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * params go to the model as given, and the detail bean that comes back is handed to
     * onLoadSuccess.
     */
    public void loadData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.loadData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReservationServiceDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReservationServiceDetailBean result) {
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
     * The answer is typed Object, so the view receives whatever the model emits, with no cast or
     * check here.
     */
    public void operationOrder(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.operationOrder(params)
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
     * Follows the same steps as operationOrder, but the result goes to
     * onServiceOrderCompleteSuccess.
     */
    public void serviceOrderComplete(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.serviceOrderComplete(params)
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
     * The refund answer is also an untyped Object. It reaches onRefundDeposit only on success; a
     * failure hides the dialog and goes to the error handler.
     */
    public void refundDeposit(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.refundDeposit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        mRootView.onRefundDeposit(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Hands the FosterServiceBean list to onFosterServiceSuccess; an empty list is passed on like
     * any other.
     */
    public void getFosterService(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.getFosterService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<FosterServiceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FosterServiceBean> result) {
                        mRootView.hideLoading();
                        mRootView.onFosterServiceSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Hands the FosterServicePriceBean rows to onFosterServicePriceSuccess. This request is
     * separate from getFosterService, and neither one waits for the other.
     */
    public void getFosterServicePrice(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.getFosterServicePrice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<FosterServicePriceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FosterServicePriceBean> result) {
                        mRootView.hideLoading();
                        mRootView.onFosterServicePriceSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Edits the booking; type is handed back with the answer so the screen knows which edit it was.
     */
    public void editRsOrder(HashMap<String, String> params, String type) {
        mRootView.showLoading();
        mModel.editRsOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        // type is captured by the anonymous subscriber, so each call hands back
                        // its own value even when several edits are in flight.
                        mRootView.onEditRsOrderSuccess(result, type);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Takes a raw HashMap rather than a String-keyed one, and the answer is a String passed to
     * showManagerList without any parsing here.
     */
    public void getManagerList(HashMap params) {
        mRootView.showLoading();
        mModel.getManagerList(params)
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
                        // As in every other method of this presenter, the dialog is hidden before
                        // the error is forwarded.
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
