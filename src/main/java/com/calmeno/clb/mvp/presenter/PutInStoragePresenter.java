/*
 * Drives a stock-in screen. Each public method sends one request through the model, runs it on the
 * io scheduler and returns the answer on the main thread to a matching view callback. Every stream
 * is tied to the view's lifecycle, so it is dropped when the screen goes away. Calls that change
 * or confirm the pending rows show a loading dialog before subscribing and hide it in both onNext
 * and onError, while the product tree and supplier lookups run without one. getProductList is the
 * one method that works out its own page from how many rows the view already holds; errors end in
 * the injected RxErrorHandler, and onDestroy clears the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PutInStorageContract;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PutInStoragePresenter extends BasePresenter<PutInStorageContract.Model, PutInStorageContract.View> {
    /**
     * Given to every ErrorHandleSubscriber below; any error a subscriber does not override, and
     * each one passed on through super.onError, is handled here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Rows per page of the paged lists; the load-more offset is divided by it.
     */
    private static final int ROLL_PAGE = 10;

    /**
     * Dagger builds this once per activity scope; the base class keeps the model and view, which
     * the methods below use as mModel and mRootView.
     */
    @Inject
    public PutInStoragePresenter(PutInStorageContract.Model model, PutInStorageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the products that can be stocked in: a refresh or a barcode lookup loads page 1, a load-more
     * the page after the rows shown; type tells the screen which request answered.
     */
    public void getProductList(String type, boolean pullToRefresh, String token, String supplierId, String bcatId, String scatId, String key, String barcode, int loaded) {
        int page;
        // A refresh, or any non-empty barcode, restarts at page 1 whatever loaded holds; a null or
        // empty barcode with pullToRefresh false falls through to paging. The indicator chosen
        // below still follows pullToRefresh alone, so a barcode lookup that is not a refresh shows
        // the load-more indicator.
        if (pullToRefresh || (barcode != null && !barcode.isEmpty())) {
            page = 1;
        } else {
            // A short last page means there is nothing more to load.
            if (loaded % ROLL_PAGE != 0) {
                mRootView.endLoadMore();
                return;
            }
            // A full page leaves loaded as a multiple of ROLL_PAGE: loaded 20 gives 20 / 10 + 1 =
            // page 3, and loaded 0 gives page 1. A value like 23 never reaches this line, because
            // 23 % 10 is 3.
            page = loaded / ROLL_PAGE + 1;
        }
        mModel.getProductList(token, supplierId, bcatId, scatId, key, barcode, page, ROLL_PAGE)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs on the thread chosen by the subscribeOn placed after it,
                    // the main thread here, so it may touch the view; the earlier subscribeOn(io)
                    // still decides where the request itself runs.
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate fires after onComplete or onError, so the matching
                    // indicator is cleared on success and failure alike; it does not fire if the
                    // lifecycle binding disposes the stream first.
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        // Only onNext is overridden here; a failure goes straight to the error
                        // handler, and the indicator is cleared by doAfterTerminate instead.
                        mRootView.renderProductListResult(result, type);
                    }
                });
    }

    /**
     * Fetches the jionTempList rows for the token behind a loading dialog and hands them to
     * jionTempListResult.
     */
    public void jionTempList(String token) {
        mRootView.showLoading();
        mModel.jionTempList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        // Hiding the dialog before handing over the result means it is gone before
                        // the view reacts to the rows.
                        mRootView.hideLoading();
                        mRootView.jionTempListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The dialog is hidden first, then super.onError passes the error to the
                        // RxErrorHandler; an override that left out the super call would skip that
                        // step.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends productId through doJoinTemp and passes the returned rows to doJoinTempResult, with
     * the same show and hide steps as jionTempList.
     */
    public void doJoinTemp(String token, int productId) {
        mRootView.showLoading();
        mModel.doJoinTemp(token, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.doJoinTempResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * incJoinTemp and decJoinTemp take a row id rather than a product id, and each one returns the
     * changed rows to its own result callback.
     */
    public void incJoinTemp(String token, int id) {
        mRootView.showLoading();
        mModel.incJoinTemp(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.incJoinTempResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void decJoinTemp(String token, int id) {
        mRootView.showLoading();
        mModel.decJoinTemp(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.decJoinTempResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * delJoinTemp and clearJoinTemp answer with a Boolean instead of rows, and the view receives
     * that flag unchanged.
     */
    public void delJoinTemp(String token, int id) {
        mRootView.showLoading();
        mModel.delJoinTemp(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.delJoinTempResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Takes only the token and no row id; the Boolean answer goes to clearJoinTempResult.
     */
    public void clearJoinTemp(String token) {
        mRootView.showLoading();
        mModel.clearJoinTemp(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.clearJoinTempResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the supplier and remark along with the token. On success the returned rows go to
     * confirmJoinResult; on failure the dialog is hidden and the view callback is not called.
     */
    public void confirmJoin(String token, String supplierId, String remark) {
        mRootView.showLoading();
        mModel.confirmJoin(token, supplierId, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.confirmJoinResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * number is sent exactly as given, and nothing in this presenter checks its range, so any
     * limits must be kept by the caller or the server.
     */
    public void updateNumber(String token, int id, int number) {
        mRootView.showLoading();
        mModel.updateNumber(token, id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.updateNumberResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * price and productId travel as Strings in the order token, price, productId, while
     * updateNumber passes its id before the number.
     */
    public void updatePrice(String token, String price, String productId) {
        mRootView.showLoading();
        mModel.updatePrice(token, price, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.updatePriceResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs without a loading dialog and overrides only onNext, so a failure reaches the error
     * handler and leaves nothing to hide.
     */
    public void getProductTree(String token, int categoryFlag) {
        mModel.getProductTree(token, categoryFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ProductType>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ProductType> result) {
                        mRootView.productTreeResult(result);
                    }
                });
    }

    /**
     * pageNum and pageSize come from the caller, unlike getProductList, which works out its own
     * page; the list goes to SupplierResult.
     */
    public void getSupplierList(String token, String keyword, int pageNum, int pageSize) {
        mModel.getSupplierList(token, keyword, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Supplier>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Supplier> result) {
                        mRootView.SupplierResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then the injected references are dropped so the presenter
        // holds none of them after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
