/*
 * Supports a card recharge statistics screen with three requests: card models, recharge records
 * and the manager list. Each request shows loading, runs the model's Observable on the IO
 * scheduler, observes on the main thread bound to the view's lifecycle, and gives the string
 * result to a dedicated view method. Errors hide the indicator, then go to the shared
 * RxErrorHandler. The handler is nulled in onDestroy, so every request must be issued before
 * teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardOpenContract;
import com.jess.arms.di.scope.FragmentScope;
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
 * Presenter of NewTabStatMenberCiCardOpenActivity and NewTabStatMenberCiCardOpenFragment: hands its
 * requests to NewTabStatMenberCiCardOpenModel and the answers to the view.
 */
@FragmentScope
public class NewTabStatMenberCiCardOpenPresenter extends BasePresenter<NewTabStatMenberCiCardOpenContract.Model, NewTabStatMenberCiCardOpenContract.View> {
    /**
     * Shared across all three subscribers.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewTabStatMenberCiCardOpenPresenter(NewTabStatMenberCiCardOpenContract.Model model, NewTabStatMenberCiCardOpenContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * map is a raw HashMap, forwarded without reading its keys.
     */
    public void getCardCiModelList(HashMap map) {
        mRootView.showLoading();
        // The lifecycle binding disposes this stream when the view ends, so onNext never reaches a
        // destroyed view.
        mModel.getCardCiModelList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // Hiding comes first, then the string goes to showCardCiModelList
                        // unparsed.
                        mRootView.showCardCiModelList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler once the indicator is
                        // down.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow for recharge records.
     */
    public void getCardCiRechargeList(HashMap map) {
        mRootView.showLoading();
        mModel.getCardCiRechargeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // Only the recharge list view is updated by this request.
                        mRootView.showCardCiRechargeList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow for the manager list.
     */
    public void getManagerList(HashMap map) {
        mRootView.showLoading();
        mModel.getManagerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The raw answer is passed to showManagerList.
                        mRootView.showManagerList(result);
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
        // The base teardown comes before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
