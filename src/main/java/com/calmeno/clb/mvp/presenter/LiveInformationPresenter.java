/*
 * Loads address lists and sends an application request, showing a loading indicator for each and
 * hiding it on a reply or an error. Both requests run on an IO thread, deliver on the main thread
 * and are bound to the view's lifecycle, and error reporting goes through the injected
 * RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.LiveInformationContract;
import com.calmeno.clb.mvp.model.entity.Address1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LiveInformationPresenter extends BasePresenter<LiveInformationContract.Model, LiveInformationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies the activity-scoped model and view, which the base class keeps as mModel and
     * mRootView.
     */
    @Inject
    public LiveInformationPresenter(LiveInformationContract.Model model, LiveInformationContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The three strings go to the model as separate arguments in this order, and the typed
     * ArrayList of Address1 reply is passed whole to showAddressResult.
     */
    public void getAddress(String uid, String token, String parentId) {
        mRootView.showLoading();
        mModel.getAddress(uid, token, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address1> result) {
                        mRootView.hideLoading();
                        mRootView.showAddressResult(result);
                    }

                    // The indicator is hidden before super.onError so the view is reset even
                    // though reporting is left to the handler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The params map is forwarded unchanged and the string reply goes to showApplyauthor.
     */
    public void getApplyauthor(HashMap<String,String> params) {
        mRootView.showLoading();
        mModel.getApplyauthor(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showApplyauthor(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base cleanup runs first; the injected references are then dropped so the presenter no longer
     * holds them after the screen ends.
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
