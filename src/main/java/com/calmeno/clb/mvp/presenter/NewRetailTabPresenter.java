/*
 * Asks the server, through the model's generic requestData, for the tab's data and reports to the
 * view a single boolean for whether usable data came back. The request runs on the io scheduler,
 * returns on the main thread and is bound to the view's lifecycle. It shows no loading indicator,
 * and errors go straight to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewRetailTabContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewRetailTabFragment: asks whether the shop's Meituan store is bound.
 */
@FragmentScope
public class NewRetailTabPresenter extends BasePresenter<NewRetailTabContract.Model, NewRetailTabContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewRetailTabPresenter(NewRetailTabContract.Model model, NewRetailTabContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Unlike the other presenters, this one neither shows nor hides loading, and it does not
     * override onError, so a failure is handled only by the base subscriber.
     */
    public void requestData(HashMap<String, String> params) {
        mModel.requestData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse r) {
                        // True needs all three: result "0", non-empty data, and data not equal to
                        // the text "null". Example: result "0" with data "null" gives false, and
                        // result "1" gives false whatever the data holds.
                        mRootView.getDetail("0".equals(r.result) && !TextUtils.isEmpty(r.data) && !"null".equals(r.data));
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
