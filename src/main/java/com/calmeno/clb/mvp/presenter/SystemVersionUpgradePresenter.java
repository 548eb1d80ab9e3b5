/*
 * Sends five upgrade and recharge actions from an activity-scoped screen to the model, and pushes
 * each result back to the view. Every public method follows the same steps: show the loading
 * indicator, subscribe to the matching model Observable, do the request work on the io scheduler
 * and deliver results on the main thread. The subscription is bound to the view's lifecycle, and
 * each emitted item hides loading and goes to one view callback. Errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, and onDestroy releases the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SystemVersionUpgradeContract;
import com.calmeno.clb.mvp.model.entity.Recharge;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SystemVersionUpgradePresenter extends BasePresenter<SystemVersionUpgradeContract.Model, SystemVersionUpgradeContract.View> {

    /**
     * Every subscriber below receives this handler, and onDestroy clears it, so a request started
     * after destruction would give its subscriber a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The model and view are passed to BasePresenter, which exposes them to the request methods as
     * mModel and mRootView.
     */
    @Inject
    public SystemVersionUpgradePresenter(SystemVersionUpgradeContract.Model model, SystemVersionUpgradeContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Requests recharge data for buysign. The subscribeOn nearest the model call decides where the
     * source is subscribed, so the request runs on the io scheduler. observeOn moves the result
     * back to the main thread before the view is touched, and bindToLifecycle disposes the request
     * when the view's lifecycle ends.
     */
    public void getRecharge(String buysign) {
        mRootView.showLoading();
        mModel.getRecharge(buysign)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Recharge>(mErrorHandler) {
                    @Override
                    public void onNext(Recharge owner) {
                        mRootView.hideLoading();
                        mRootView.showRechargeData(owner);
                    }
                });
    }

    /**
     * Uses the same pipeline as getRecharge, keyed by pay_code, but the result goes to
     * showRechargeMessage instead.
     */
    public void rechargeMessage(String pay_code) {
        mRootView.showLoading();
        mModel.rechargeMessage(pay_code)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Recharge>(mErrorHandler) {
                    @Override
                    public void onNext(Recharge owner) {
                        mRootView.hideLoading();
                        mRootView.showRechargeMessage(owner);
                    }
                });
    }

    /**
     * Takes no input, so the model alone decides what is sent; the reply goes to
     * showUpLevelPermanent.
     */
    public void upLevelPermanent() {
        mRootView.showLoading();
        mModel.upLevelPermanent()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Recharge>(mErrorHandler) {
                    @Override
                    public void onNext(Recharge owner) {
                        mRootView.hideLoading();
                        mRootView.showUpLevelPermanent(owner);
                    }
                });
    }

    /**
     * Passes the three strings to the model in the order received, and the presenter does no
     * parsing or checking of the time or prices.
     */
    public void upgradeLevel(String grade_effect_time, String upgrade_price, String old_upgrade_price) {
        mRootView.showLoading();
        mModel.upgradeLevel(grade_effect_time,upgrade_price,old_upgrade_price)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Recharge>(mErrorHandler) {
                    @Override
                    public void onNext(Recharge owner) {
                        mRootView.hideLoading();
                        mRootView.showUpgradeLevel(owner);
                    }
                });
    }

    /**
     * Unlike the other four methods, the model here emits a Boolean, which is passed unchanged to
     * showCodeUpgrade.
     */
    public void codeUpgrade(String invitationCode) {
        mRootView.showLoading();
        mModel.codeUpgrade(invitationCode)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean owner) {
                        mRootView.hideLoading();
                        mRootView.showCodeUpgrade(owner);
                    }
                });
    }

    /**
     * Runs the BasePresenter cleanup first, then drops references to the injected helpers so the
     * presenter no longer holds the Application or the other objects.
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
