/*
 * Loads the stock counted so far and confirms a stock count, each time passing the caller's map to
 * the injected model and the String answer to the view. Both methods show the loading indicator
 * and run the model's observable on the IO scheduler. They observe on the main thread for the view
 * calls and bind the stream to the view's lifecycle. Success hides the indicator and hands over
 * the result. Failure hides it and leaves the error to the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewAddPDConfirmContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewAddPDConfirmActivity: the goods counted so far and the confirmation of the
 * stocktake.
 */
@ActivityScope
public class NewAddPDConfirmPresenter extends BasePresenter<NewAddPDConfirmContract.Model, NewAddPDConfirmContract.View> {
    /**
     * Error handler given to both subscribers; null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewAddPDConfirmPresenter(NewAddPDConfirmContract.Model model, NewAddPDConfirmContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches the stock list; the result, r, is delivered through showStockList on the main
     * thread.
     */
    public void getStockList(HashMap map) {
        mRootView.showLoading();
        mModel.getStockList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String r) {
                        mRootView.hideLoading();
                        mRootView.showStockList(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Hiding comes first so that the indicator is not left showing when the
                        // error handler takes over.
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the confirmation with the same flow; the server's answer goes to showConfirmStock.
     */
    public void getConfirmStock(HashMap map) {
        mRootView.showLoading();
        mModel.getConfirmStock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String r) {
                        mRootView.hideLoading();
                        mRootView.showConfirmStock(r);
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
        // Base cleanup, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
