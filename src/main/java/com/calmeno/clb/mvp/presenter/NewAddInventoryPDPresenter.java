/*
 * Drives an inventory count screen. It changes stock numbers, deletes stock, looks up stock by
 * barcode and loads the inventory and stock lists, each through the model method of the same name.
 * Every method forwards the caller's map unchanged and shows the shared loading indicator. It runs
 * the request on the IO scheduler, returns to the main thread and stops with the view's lifecycle.
 * The single String result goes to the matching show method. Failures hide the indicator and then
 * go to the RxErrorHandler, so the view's show methods are only called on success.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewAddInventoryPDContract;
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
 * Presenter of NewAddInventoryPDActivity: hands its requests to NewAddInventoryPDModel and the
 * answers to the view.
 */
@ActivityScope
public class NewAddInventoryPDPresenter extends BasePresenter<NewAddInventoryPDContract.Model, NewAddInventoryPDContract.View> {
    /**
     * Used by each subscriber below to report failures; set once in the constructor.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewAddInventoryPDPresenter(NewAddInventoryPDContract.Model model, NewAddInventoryPDContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends a stock number change; the String answer goes to showChangeStockNumbers.
     */
    public void getChangeStockNumbers(HashMap map) {
        mRootView.showLoading();
        mModel.getChangeStockNumbers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showChangeStockNumbers(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The base class passes the error to the injected handler once the
                        // indicator is hidden.
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes stock with the given map; the answer goes to showDeleteStock.
     */
    public void getDeleteStock(HashMap map) {
        mRootView.showLoading();
        mModel.getDeleteStock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showDeleteStock(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Looks up stock by barcode. Whatever barcode key the map holds is passed through untouched,
     * and the answer goes to showInStockByBarcode.
     */
    public void getInStockByBarcode(HashMap map) {
        mRootView.showLoading();
        mModel.getInStockByBarcode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showInStockByBarcode(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the inventory list; the raw String goes to showInventoryList for the view to parse.
     */
    public void getInventoryList(HashMap map) {
        mRootView.showLoading();
        mModel.getInventoryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showInventoryList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the stock list in the same way, delivered through showStockList.
     */
    public void getStockList(HashMap map) {
        mRootView.showLoading();
        mModel.getStockList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showStockList(result);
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
        // The base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
