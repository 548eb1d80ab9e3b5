/*
 * Serves the schedule detail screen with two requests, both sent through the model's
 * setScheduleAppointmentData. One saves an appointment and reports success as a boolean. The other
 * fetches shifts and decodes them into ScheduleFrequencyBean objects. Each request shows the
 * loading indicator, runs on IO, returns on the main thread and is tied to the view's lifecycle. A
 * response counts as successful only when its result field equals "0".
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ScheduleDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ScheduleFrequencyBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ScheduleDetailPresenter extends BasePresenter<ScheduleDetailContract.Model, ScheduleDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ScheduleDetailPresenter(ScheduleDetailContract.Model model, ScheduleDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The params map is passed through untouched, so the caller's form decides what is saved.
     */
    public void setScheduleAppointmentData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.setScheduleAppointmentData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // A null response and any result other than "0" are both reported as
                        // false, so the view sees one boolean for every case.
                        mRootView.setScheduleAppointmentDataResult(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the shifts to choose from ("get_frequency"). The model has no method of its own for it;
     * its setScheduleAppointmentData sends any ReManager form and hands back the raw answer, so it
     * carries this request too and the shift list is decoded here. A failed request gives null.
     */
    public void getScheduleFrequencyData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.setScheduleAppointmentData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // The list stays null unless the response succeeded. This lets the view
                        // tell a failed answer (null) from a successful one with no shifts (an
                        // empty list).
                        ArrayList<ScheduleFrequencyBean> list = null;
                        if (result != null && "0".equals(result.result)) {
                            list = new ArrayList<>();
                            // Empty data or the literal text "null" leaves the empty list in place
                            // instead of being decoded.
                            if (!TextUtils.isEmpty(result.data) && !"null".equals(result.data)) {
                                // The data field holds Base64 text. It is decoded to bytes and
                                // then turned into a JSON string using the platform default
                                // charset.
                                String json = new String(Base64.decode(result.data, Base64.DEFAULT));
                                ArrayList<ScheduleFrequencyBean> parsed = new Gson().fromJson(json, new TypeToken<ArrayList<ScheduleFrequencyBean>>() {
                                }.getType());
                                // Gson returns null for JSON that is just null, so the empty list
                                // is kept in that case.
                                if (parsed != null) {
                                    list = parsed;
                                }
                            }
                        }
                        // The view callback runs on every successful emission, with null, an empty
                        // list or the parsed shifts.
                        mRootView.getScheduleFrequencyDataResult(list);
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
