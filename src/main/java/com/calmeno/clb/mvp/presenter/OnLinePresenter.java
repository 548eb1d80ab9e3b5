/*
 * Loads the online order list and its summary totals for the online orders screen.
 * getOnLineOrderlist shows and hides the loading dialog. getOnLineOrderlistData does neither and
 * has no onError override, so its failures go only to the base ErrorHandleSubscriber. Both copy
 * the caller's params into a new HashMap, run on the io scheduler, are bound to the view's
 * lifecycle, and call the view on the main thread. The two requests do not wait for each other and
 * may finish in either order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.OnLineContract;
import com.calmeno.clb.mvp.model.entity.OnLineOrderlist;
import com.calmeno.clb.mvp.model.entity.OnLineOrderlistData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OnLinePresenter extends BasePresenter<OnLineContract.Model, OnLineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OnLinePresenter(OnLineContract.Model model, OnLineContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The params are copied before the request, so the caller may reuse or change its map
     * afterwards. The ArrayList is passed to showOnLineOrderlist exactly as the model returns it.
     */
    public void getOnLineOrderlist(Map<String, String> params) {
        mRootView.showLoading();
        mModel.getOnLineOrderlist(new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<OnLineOrderlist>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<OnLineOrderlist> result) {
                        mRootView.hideLoading();
                        mRootView.showOnLineOrderlist(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the totals shown above the order list; it goes with getOnLineOrderlist, which shows the
     * loading dialog.
     */
    public void getOnLineOrderlistData(Map<String, String> params) {
        // The params are copied the same way as in getOnLineOrderlist. The loading dialog is never
        // touched here, so if this request runs on its own, the screen shows no dialog while it
        // waits.
        mModel.getOnLineOrderlistData(new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnLineOrderlistData>(mErrorHandler) {
                    // Only success is handled here. Errors take the base subscriber's path through
                    // mErrorHandler and leave the view unchanged.
                    @Override
                    public void onNext(OnLineOrderlistData result) {
                        mRootView.showOnLineOrderlistData(result);
                    }
                });
    }

    /**
     * Clears the injected references after super.onDestroy.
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
