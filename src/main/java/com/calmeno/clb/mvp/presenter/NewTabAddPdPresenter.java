/*
 * Carries the stock requests of its view to the model and back. A method shows the loading
 * indicator and subscribes to the model's Observable for the given params on the IO scheduler. On
 * the main thread it then hides the indicator and hands the String result to the view method named
 * for the same request. A failure also hides the indicator before the throwable goes to the shared
 * RxErrorHandler. No method reads another's result, so the view chooses the order of calls, and
 * onDestroy clears the held references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabAddPdContract;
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
 * Presenter of NewTabAddPdActivity: hands its requests to NewTabAddPdModel and the answers to the
 * view.
 */
@ActivityScope
public class NewTabAddPdPresenter extends BasePresenter<NewTabAddPdContract.Model, NewTabAddPdContract.View> {
    /**
     * Shared by every subscriber in this class for error routing. It is null once onDestroy has
     * run.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected once per activity scope. Model and view are stored by the base class as mModel and
     * mRootView.
     */
    @Inject
    public NewTabAddPdPresenter(NewTabAddPdContract.Model model, NewTabAddPdContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends changed stock numbers from the params and passes the String reply to
     * showChangeStockNumbers.
     */
    public void getChangeStockNumbers(HashMap params) {
        mRootView.showLoading();
        mModel.getChangeStockNumbers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // hideLoading runs before the view method, so the indicator is gone by the
                    // time the view reacts to the result.
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showChangeStockNumbers(result);
                    }

                    // Without this override, a failed request would leave the indicator showing.
                    // Here it is hidden, then super.onError passes the error to RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Confirms stock with the given params. Like the other methods, it binds to the view's
     * lifecycle, so the reply is dropped once the view is destroyed.
     */
    public void getConfirmStock(HashMap params) {
        mRootView.showLoading();
        mModel.getConfirmStock(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showConfirmStock(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes stock for the params and shows the String answer through showDeleteStock.
     */
    public void getDeleteStock(HashMap params) {
        mRootView.showLoading();
        mModel.getDeleteStock(params)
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
     * Looks up in-stock data by the barcode carried in params. The lookup runs on an IO thread,
     * and the answer arrives on the main thread for showInStockByBarcode.
     */
    public void getInStockByBarcode(HashMap params) {
        mRootView.showLoading();
        mModel.getInStockByBarcode(params)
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
     * Fetches the inventory list. A stream that finishes without emitting never calls hideLoading,
     * so the indicator stays until another call clears it.
     */
    public void getInventoryList(HashMap params) {
        mRootView.showLoading();
        mModel.getInventoryList(params)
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
     * Fetches the stock list for showStockList, with the same loading and error handling as the
     * methods above.
     */
    public void getStockList(HashMap params) {
        mRootView.showLoading();
        mModel.getStockList(params)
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

    /**
     * Base teardown runs first, then the error handler and app-wide objects are dropped. Requests
     * must not be started after this point, because their subscribers would get a null handler.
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
