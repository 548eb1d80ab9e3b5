/*
 * Supplies the cashier fragments with server data. Most methods show the loading indicator, run
 * the model's Observable for the params on the IO scheduler, and on the main thread hide the
 * indicator and pass the result to a view method. getAppNotice and searchMember skip the indicator
 * and override only onNext, so their errors go straight to the base ErrorHandleSubscriber and
 * RxErrorHandler. Results are Boolean, String, ReceiveData.BaseResponse or AppNotice depending on
 * the request. Subscriptions end with the view's lifecycle, and onDestroy releases the injected
 * helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AppNotice;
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
 * Presenter of NewCashierPhoneFragment and NewTabCashierFragment: hands its requests to
 * NewTabCashierModel and the answers to the view.
 */
@FragmentScope
public class NewTabCashierPresenter extends BasePresenter<NewTabCashierContract.Model, NewTabCashierContract.View> {
    /**
     * Error handler shared by every subscriber here; null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger creates one instance per fragment scope. The base class stores model and view as
     * mModel and mRootView.
     */
    @Inject
    public NewTabCashierPresenter(NewTabCashierContract.Model model, NewTabCashierContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends a change with the given params. The Boolean outcome goes to showChanageProState.
     */
    public void chanagePro(HashMap params) {
        mRootView.showLoading();
        mModel.chanagePro(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // hideLoading runs first so the indicator is gone when the view reacts.
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showChanageProState(result);
                    }

                    // Hides the indicator, then lets RxErrorHandler report the failure.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Requests a cancelled number for the params and passes the String reply to
     * showCancelledNumber.
     */
    public void createCancelledNumber(HashMap params) {
        mRootView.showLoading();
        mModel.createCancelledNumber(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCancelledNumber(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Takes no params and shows no indicator, so it can run beside other requests without
     * affecting the indicator they control.
     */
    public void getAppNotice() {
        mModel.getAppNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppNotice>(mErrorHandler) {
                    // With no onError override, a failure is reported by RxErrorHandler only, and
                    // the view gets no call.
                    @Override
                    public void onNext(AppNotice result) {
                        mRootView.showAppNotice(result);
                    }
                });
    }

    /**
     * Loads the awaiting-service data and passes the String answer to showSeviceData.
     */
    public void getAwaitSeviceData(HashMap params) {
        mRootView.showLoading();
        mModel.getAwaitSeviceData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSeviceData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Delivers a ReceiveData.BaseResponse rather than a String, so showConsumeListData receives
     * the response object.
     */
    public void getConsumeListData(HashMap params) {
        mRootView.showLoading();
        mModel.getConsumeListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.showConsumeListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the manager list for showManagerLis, with the usual threading.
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
                        mRootView.showManagerLis(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Looks up one user's details from the id in params and passes the String answer to
     * showUserDetail.
     */
    public void getUserDetailById(HashMap params) {
        mRootView.showLoading();
        mModel.getUserDetailById(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // Hides the indicator before handing the details to the view.
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showUserDetail(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Calls the model's getMemberList without touching the indicator. A search can fire repeatedly
     * while typing, and the indicator is left alone.
     */
    public void searchMember(HashMap params) {
        mModel.getMemberList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // Errors fall to the base subscriber and RxErrorHandler, so a failed search
                    // leaves the current member list as it was.
                    @Override
                    public void onNext(String result) {
                        mRootView.showMemberListData(result);
                    }
                });
    }

    /**
     * Base teardown first, then the handler and app-wide objects are nulled. Any request started
     * later would give its subscriber a null handler.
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
