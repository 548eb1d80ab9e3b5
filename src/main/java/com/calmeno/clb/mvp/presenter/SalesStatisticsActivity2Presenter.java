/*
 * Requests three lists from the contract's model (GYS, FL and PP) and hands each result to the
 * matching show method on the view. Each getter builds the same chain: the model call is
 * subscribed on the io scheduler, results arrive on the Android main thread, and the subscription
 * is tied to the view's lifecycle through RxLifecycleUtils. onError is overridden without calling
 * super, so failures skip the RxErrorHandler's own handling and the throwable's message is shown
 * on the view instead. The getters share no state, so they can be called in any order or together.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SalesStatisticsActivity2Contract;
import com.calmeno.clb.mvp.model.entity.FL;
import com.calmeno.clb.mvp.model.entity.GYS;
import com.calmeno.clb.mvp.model.entity.PP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SalesStatisticsActivity2Presenter extends BasePresenter<SalesStatisticsActivity2Contract.Model, SalesStatisticsActivity2Contract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this constructor through SalesStatisticsActivity2Presenter_Factory; the four
     * extra collaborators are kept in fields that onDestroy clears.
     */
    @Inject
    public SalesStatisticsActivity2Presenter(SalesStatisticsActivity2Contract.Model model, SalesStatisticsActivity2Contract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getGYS() {
        // The io scheduler is the subscribeOn nearest the source, so it decides where the model
        // call is subscribed.
        mModel.getGYS()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<GYS>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<GYS> data) {
                        mRootView.showGYS(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null for some throwables, and that null is passed to
                        // showMessage as it is.
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

    public void getFL() {
        mModel.getFL()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<FL>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<FL> data) {
                        mRootView.showFL(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

    public void getPP() {
        mModel.getPP()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<PP>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<PP> data) {
                        mRootView.showPP(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first and the fields are cleared after it, so no callback arriving
        // later may rely on them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
