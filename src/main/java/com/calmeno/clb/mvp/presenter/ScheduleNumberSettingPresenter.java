/*
 * Loads the shift list page by page and deletes shifts, turning each raw server response into view
 * calls. getScheduleNumberData decodes the response through parseShifts, updates the next page
 * number, and closes the refresh or load-more gesture that started the request.
 * setDeleteScheduleNumber reports a success flag. Both requests run on IO, return on the main
 * thread, are bound to the view's lifecycle and send errors to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import android.text.TextUtils;
import android.util.Base64;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of ScheduleNumberSettingActivity: the shop's shifts (name, colour, working hours) and
 * deleting one.
 */
@ActivityScope
public class ScheduleNumberSettingPresenter extends BasePresenter<ScheduleNumberSettingContract.Model, ScheduleNumberSettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ScheduleNumberSettingPresenter(ScheduleNumberSettingContract.Model model, ScheduleNumberSettingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * isRefresh and pageNum only shape the view calls afterwards. The page actually requested is
     * whatever the caller put into params.
     */
    public void getScheduleNumberData(HashMap<String, String> params, boolean isRefresh, int pageNum) {
        mRootView.showLoading();
        mModel.getScheduleNumberData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse r) {
                        mRootView.hideLoading();
                        // The view is told the next page to ask for. After a refresh that is 2;
                        // after loading page 3 it is 4.
                        mRootView.setPageNum(isRefresh ? 2 : pageNum + 1);
                        // A response whose result is not "0" still arrives here, as an empty list,
                        // so it looks the same as a page with no shifts.
                        mRootView.getScheduleNumberDataResult(parseShifts(r), isRefresh);
                        // Only the gesture that started this request is closed.
                        if (isRefresh) mRootView.finishRefresh(); else mRootView.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // On error, both the refresh and the load-more indicators are closed,
                        // whichever one started the request. The page number is left as it was.
                        mRootView.finishRefresh();
                        mRootView.finishLoadMore();
                        super.onError(t);
                    }
                });
    }

    public void setDeleteScheduleNumber(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.setDeleteScheduleNumber(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse r) {
                        mRootView.hideLoading();
                        // The delete counts as done only when result is "0"; the server's message
                        // is not passed on.
                        mRootView.setDeleteScheduleNumberResult("0".equals(r.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /** The shifts in a "0" answer (Base64 JSON list); an empty list for anything else. */
    private static List<ScheduleNumberBean> parseShifts(ReceiveData.BaseResponse r) {
        // Each of these four cases yields a new empty list, never null, so callers can use the
        // result directly.
        if (r == null || !"0".equals(r.result) || TextUtils.isEmpty(r.data) || "null".equals(r.data)) {
            return new ArrayList<>();
        }
        // The Base64 data is decoded and read as JSON using the platform default charset.
        String json = new String(Base64.decode(r.data, Base64.DEFAULT));
        List<ScheduleNumberBean> list = new Gson().fromJson(json, new TypeToken<ArrayList<ScheduleNumberBean>>() {
        }.getType());
        // Gson yields null for a JSON null, and that is replaced by an empty list as well.
        return list == null ? new ArrayList<>() : list;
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
