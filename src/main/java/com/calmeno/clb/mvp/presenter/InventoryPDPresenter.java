/*
 * Presenter that drives a set of stock model calls: barcode lookups, product search, delete,
 * submit, quantity update and a paged stock list. Each call passes its result to a matching render
 * method on the view. The single-shot calls show the loading indicator, run on the io scheduler,
 * deliver on the main thread, and hide the indicator on success or error. GetStockList instead
 * switches between full-screen loading and load-more states, and it uses mRollPage with the
 * caller's row count to pick the page. Besides the injected references, the only state kept is the
 * fixed page size.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InventoryPDContract;
import com.calmeno.clb.mvp.model.entity.Product;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InventoryPDPresenter extends BasePresenter<InventoryPDContract.Model, InventoryPDContract.View> {
    /**
     * Given to every ErrorHandleSubscriber; errors from each call here go through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size of the list requests; with the loaded row count it gives the next page.
     */
    private int mRollPage = 20;

    @Inject
    public InventoryPDPresenter(InventoryPDContract.Model model, InventoryPDContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * barcodeId comes before id here, while inStockByBarcode takes id first; each forwards its
     * arguments in its own order. Both render through renderBarcodeListResult, so the view cannot
     * tell which call produced a list.
     */
    public void inStockByBarcodeId(String barcodeId, String id) {
        mRootView.showLoading();
        mModel.inStockByBarcodeId(barcodeId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.renderBarcodeListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The key is passed to the model as given; the product list goes to renderProductListResult.
     */
    public void getProductList(String key) {
        mRootView.showLoading();
        mModel.getProductList(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.renderProductListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Shares renderBarcodeListResult with inStockByBarcodeId, so the view handles both results in
     * one place.
     */
    public void inStockByBarcode(String id, String barcode) {
        mRootView.showLoading();
        mModel.inStockByBarcode(id, barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.renderBarcodeListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The model returns a product list after the delete, and it is handed to
     * renderDeleteStockResult as received.
     */
    public void deleteStock(String id, String productId) {
        mRootView.showLoading();
        mModel.deleteStock(id, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.renderDeleteStockResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends lastList as given. The Boolean result reaches renderSubmitStockResult, and errors go
     * to the base subscriber after the indicator is hidden.
     */
    public void submitStock(String stockId, List<Product> lastList) {
        mRootView.showLoading();
        mModel.submitStock(stockId, lastList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.renderSubmitStockResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * productId is an int here but a String in deleteStock; both are forwarded as typed. The
     * Boolean result goes to renderUpdateStockNumberResult.
     */
    public void updateStockNumber(String stockId, int productId, int number) {
        mRootView.showLoading();
        mModel.updateStockNumber(stockId, productId, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.renderUpdateStockNumberResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads a page of the stocktake list; count is the number of rows already shown.
     */
    public void GetStockList(boolean isPullToRefresh, String token, int count) {
        // Pull-to-refresh always starts from page 1 and skips the short-page check.
        int page = 1;
        if (!isPullToRefresh) {
            // A count that is not a whole number of pages means the last page was short.
            if (count % mRollPage != 0) {
                // For example, a count of 35 gives 35 % 20 = 15, so load-more is closed and no
                // request is made.
                mRootView.endLoadMore();
                return;
            }
            // With mRollPage 20 and a count of 40, page = 40 / 20 + 1 = 3; with a count of 0, page
            // is 1.
            page = count / mRollPage + 1;
        }
        mModel.GetStockList(token, page, mRollPage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the subscribeOn(mainThread) below governs
                    // doOnSubscribe. The model call itself still runs on io, from the first
                    // subscribeOn.
                    if (isPullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate runs after completion or error, so either outcome clears
                    // the matching indicator, and no onError override is needed for that.
                    if (isPullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        // The result is the requested page alone. The presenter keeps no rows, so
                        // count must come from the view's current list.
                        mRootView.renderStockListResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the held references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
