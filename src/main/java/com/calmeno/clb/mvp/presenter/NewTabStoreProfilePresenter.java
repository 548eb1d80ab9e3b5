/*
 * Feeds a store profile screen with five independent requests: banners, inventory reminders,
 * passenger analysis, shop info and statistics. Each follows one path: show loading, run the
 * model's Observable on IO, observe on the main thread bound to the view's lifecycle, then hide
 * loading and pass the raw string to one matching view method. The indicator is not counted per
 * request. If a screen fires several at once, the first to finish hides it while the rest are
 * still loading. Failures hide the indicator, then reach the shared RxErrorHandler, which
 * onDestroy nulls.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabStoreProfileContract;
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
 * Presenter of NewTabStoreProfileFragment: hands its requests to NewTabStoreProfileModel and the
 * answers to the view.
 */
@FragmentScope
public class NewTabStoreProfilePresenter extends BasePresenter<NewTabStoreProfileContract.Model, NewTabStoreProfileContract.View> {
    /**
     * One handler serves all five subscribers and is read when each is created.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewTabStoreProfilePresenter(NewTabStoreProfileContract.Model model, NewTabStoreProfileContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class stores the model and view used by every request below.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The raw map is forwarded without its keys being read.
     */
    public void getBannerList(HashMap map) {
        mRootView.showLoading();
        // The request runs on IO; callbacks come on the main thread and stop once the view's
        // lifecycle ends.
        mModel.getBannerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // Only the banner view is updated; the other four sections are untouched.
                        mRootView.showBannerList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Cleared before the error handler takes the throwable.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same pipeline for inventory reminders.
     */
    public void getInventoryRemindList(HashMap map) {
        mRootView.showLoading();
        // The lifecycle binding keeps a late answer from reaching a destroyed view.
        mModel.getInventoryRemindList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The reminder list arrives unparsed.
                        mRootView.showInventoryRemindList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hidden first, then passed on through super.onError.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same pipeline for passenger analysis.
     */
    public void getPassengerAnalysis(HashMap map) {
        mRootView.showLoading();
        mModel.getPassengerAnalysis(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The analysis data is handed over as a raw string.
                        mRootView.showPassengerAnalysis(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Indicator first, then the error handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same pipeline for the shop's details.
     */
    public void getShopInfo(HashMap map) {
        mRootView.showLoading();
        mModel.getShopInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The shop details go to showShopInfo unparsed.
                        mRootView.showShopInfo(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Cleared before super.onError so a failed call does not leave the
                        // indicator up.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same pipeline for the store statistics.
     */
    public void getStat(HashMap map) {
        mRootView.showLoading();
        mModel.getStat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The statistics reach the view as the raw string.
                        mRootView.showStat(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Indicator first; super.onError then passes the throwable to
                        // mErrorHandler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected references are released; any request after this
        // point would give its subscriber a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
