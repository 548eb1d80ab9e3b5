/*
 * Loads and saves the shop's Setting record for one screen. Both calls show the loading indicator,
 * run on the io scheduler and deliver on the main thread. Both are bound to the view's lifecycle
 * and hide the indicator on success or failure, passing failures on to the shared error handler.
 * The loaded record goes to SettingInfoResult and the save answer to SaveInfoResult. Nothing here
 * merges the saved object with the loaded one: what the caller passes is what is sent.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SetActivityContract;
import com.calmeno.clb.mvp.model.entity.Setting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SetActivityPresenter extends BasePresenter<SetActivityContract.Model, SetActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SetActivityPresenter(SetActivityContract.Model model, SetActivityContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * This load shows the loading indicator, unlike the quiet load of the same record in
     * SettingPresenter.
     */
    public void SettingInfo(String token) {
        mRootView.showLoading();
        mModel.SettingInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Setting>(mErrorHandler) {
                    @Override
                    public void onNext(Setting result) {
                        mRootView.hideLoading();
                        mRootView.SettingInfoResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding comes before super.onError so the indicator closes even though
                        // the error is then handed to the shared handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The whole Setting object is sent as given; the view gets only the server's boolean answer,
     * not a refreshed record.
     */
    public void SaveSettingInfo(Setting info) {
        mRootView.showLoading();
        mModel.SaveSettingInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.SaveInfoResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The helpers are nulled after the base teardown; a request started later would build its
        // subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
