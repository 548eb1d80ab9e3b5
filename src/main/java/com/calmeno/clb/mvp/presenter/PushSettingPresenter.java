/*
 * Runs four requests for one settings screen: it reads a Jpush object, sends a device id, and
 * loads and saves a ConfigData object. The Model builds each request, which runs on the IO
 * scheduler, returns on the main thread and is bound to the view's lifecycle. The Jpush read and
 * the device update run quietly, without the loading indicator, and leave their errors to the
 * RxErrorHandler. The config load and save show the indicator and hide it on both outcomes. Each
 * result goes to its own view callback.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.model.entity.ConfigData;
import com.calmeno.clb.mvp.model.entity.Jpush;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PushSettingPresenter extends BasePresenter<PushSettingContract.Model, PushSettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PushSettingPresenter(PushSettingContract.Model model, PushSettingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // Sets the inherited mModel and mRootView used by the four requests.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getJpush() {
        // A quiet request with no indicator and no onError override, so a failure is reported only
        // through the handler and the view gets no callback.
        mModel.getJpush()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Jpush>(mErrorHandler) {
                    @Override
                    public void onNext(Jpush result) {
                        mRootView.showJpush(result);
                    }
                });
    }

    public void updateDevice(String deviceId) {
        // deviceId goes to the model unchanged, with no null or empty check here. Like getJpush,
        // it runs without the spinner.
        mModel.updateDevice(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        // The Boolean is passed on as is, and the view decides what to do when it
                        // is false.
                        mRootView.showUpdateDevice(result);
                    }
                });
    }

    public void getConfigData() {
        mRootView.showLoading();
        // Takes no parameters, and the loaded ConfigData goes to showConfigData.
        mModel.getConfigData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConfigData>(mErrorHandler) {
                    @Override
                    public void onNext(ConfigData result) {
                        mRootView.hideLoading();
                        mRootView.showConfigData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Hide the indicator so a failed load does not leave it showing, then
                        // defer to the handler.
                        super.onError(t);
                    }
                });
    }

    public void saveConfigData(HashMap<String, String> params) {
        mRootView.showLoading();
        // The caller builds the whole parameter map. Nothing here merges it with the ConfigData
        // loaded by getConfigData.
        mModel.saveConfigData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The save's Boolean goes to showConfigDataState, a separate callback from
                        // showConfigData, so the view can tell a save from a load.
                        mRootView.showConfigDataState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hide first, then pass the error to the handler, which has no reference
                        // to this view.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown the references are dropped. Requests started after this would
        // hand a null handler to their subscribers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
