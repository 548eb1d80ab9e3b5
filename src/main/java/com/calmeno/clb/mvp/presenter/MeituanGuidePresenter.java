/*
 * Asks the model for the store's Meituan details through one general request and turns the reply
 * into a single bound-or-not flag for the view. The request runs on an IO thread, answers on the
 * main thread, and is dropped if the view's lifecycle ends first. Loading closes on both success
 * and failure, and failures then go to the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmeno.clb.mvp.contract.MeituanGuideContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.jess.arms.di.scope.ActivityScope;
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
 * Presenter of MeituanGuideActivity: hands its requests to MeituanGuideModel and the answers to
 * the view.
 */
@ActivityScope
public class MeituanGuidePresenter extends BasePresenter<MeituanGuideContract.Model, MeituanGuideContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected per activity; mErrorHandler is handed to the subscriber so failures share its
     * handling.
     */
    @Inject
    public MeituanGuidePresenter(MeituanGuideContract.Model model, MeituanGuideContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches the store's Meituan details (act "detail"); the view learns whether the store is
     * bound, which takes a reply with data.
     */
    public void requestCancelOrder(HashMap<String, String> map) {
        mRootView.showLoading();
        // requestData takes only the map, so the map alone tells the server which action to run.
        mModel.requestData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Bound needs all four: a reply, result "0", non-empty data
                        // (TextUtils.isEmpty catches both null and ""), and data other than the
                        // text "null". Example: result "0" with data "null" gives false.
                        mRootView.getDetail(result != null && "0".equals(result.result) && !TextUtils.isEmpty(result.data) && !"null".equals(result.data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Loading closes before super gives the throwable to mErrorHandler.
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
