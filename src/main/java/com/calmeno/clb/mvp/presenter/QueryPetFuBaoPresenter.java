/*
 * Runs a single request, getYSData, on the io scheduler and shows its list on the main thread,
 * bound to the view's lifecycle. A loading dialog goes up before the call and comes down on either
 * the result or the error. Errors are then passed to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.QueryPetFuBaoContract;
import com.calmeno.clb.mvp.model.entity.YSQueryStates;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QueryPetFuBaoPresenter extends BasePresenter<QueryPetFuBaoContract.Model, QueryPetFuBaoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public QueryPetFuBaoPresenter(QueryPetFuBaoContract.Model model, QueryPetFuBaoContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * act and token reach the model unchanged, and the result list goes to showData as it arrives,
     * whether empty or not.
     */
    public void getYSData(String act, String token) {
        mRootView.showLoading();
        mModel.getYSData(act, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<YSQueryStates>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<YSQueryStates> result) {
                        mRootView.hideLoading();
                        mRootView.showData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding here as well as in onNext keeps the dialog from staying up when
                        // the request fails.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
