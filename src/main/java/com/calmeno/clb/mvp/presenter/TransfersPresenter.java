/*
 * Runs a stock-transfer screen: a paged product search, a temporary list of chosen products that
 * can be added to, incremented, decremented, renumbered, removed from and cleared, a confirm step,
 * and lookups for suppliers, product categories and shops. Each request runs the model call on an
 * io thread and delivers on the main thread bound to the view's lifecycle, passing the result to
 * its own view callback. Temp-list and confirm calls show loading and hide it on both outcomes;
 * the three lookups show none, and only the error handler sees their failures. The paged search
 * derives its page from the rows already shown and ROLL_PAGE.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.TransfersContract;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TransfersPresenter extends BasePresenter<TransfersContract.Model, TransfersContract.View> {
    /**
     * Every subscriber below is built with this handler; it receives all failures, including those
     * of requests with no onError override.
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
     * Dagger supplies the collaborators; model and view go to the base class as mModel and
     * mRootView.
     */
    @Inject
    public TransfersPresenter(TransfersContract.Model model, TransfersContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the products that can be transferred: a refresh or a barcode lookup loads page 1, a
     * load-more the page after the rows shown; type tells the screen which request answered.
     */
    public void transfersAddLists(String type, boolean pullToRefresh, String token, String supplierId, String bcatId, String scatId, String key, String barcode, int loaded) {
        // Worked out before any request, so a load-more past the last page can end without
        // contacting the model.
        int page;
        // A barcode lookup always restarts at page 1 even when it arrives as a load-more, but
        // since pullToRefresh is false it still shows the load-more state rather than full
        // loading.
        if (pullToRefresh || (barcode != null && !barcode.isEmpty())) {
            page = 1;
        } else {
            // A short last page means there is nothing more to load.
            if (loaded % ROLL_PAGE != 0) {
                // The load-more is closed here because no request will run to close it later.
                mRootView.endLoadMore();
                return;
            }
            // Example: 20 rows shown gives page 3 and 0 rows gives page 1, while 23 rows already
            // stopped above.
            page = loaded / ROLL_PAGE + 1;
        }
        // ROLL_PAGE is also sent as the page size, which keeps the modulo test above in step with
        // the rows each full page returns.
        mModel.transfersAddLists(token, supplierId, bcatId, scatId, key, barcode, page, ROLL_PAGE)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread: the subscribeOn(mainThread) after this
                    // doOnSubscribe moves the subscribe step there, while the earlier
                    // subscribeOn(io) still moves the model call to io.
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after the stream completes or fails, closing whichever indicator
                    // doOnSubscribe opened.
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
                        // No onError here: failures reach only the error handler, and
                        // doAfterTerminate has already dealt with the indicator.
                        mRootView.renderProductListResult(result, type);
                    }
                });
    }

    /**
     * The temp-list calls below share one shape: show loading, call the model, hide loading on
     * success or failure, then pass the list or flag to a per-call view callback.
     */
    public void transfersTempList(String token) {
        mRootView.showLoading();
        mModel.transfersTempList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.jionTempListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Takes a productId, while incTransfersTemp, decTransfersTemp, changeNumber and
     * delTransfersTemp each take an id; the presenter passes both on unchanged.
     */
    public void doTransfersTemp(String token, int productId) {
        mRootView.showLoading();
        mModel.doTransfersTemp(token, productId)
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

    public void incTransfersTemp(String token, int id) {
        mRootView.showLoading();
        mModel.incTransfersTemp(token, id)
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

    public void decTransfersTemp(String token, int id) {
        mRootView.showLoading();
        mModel.decTransfersTemp(token, id)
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
     * number reaches the model as given, with no range check in the presenter.
     */
    public void changeNumber(String token, int id, int number) {
        mRootView.showLoading();
        mModel.changeNumber(token, id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> result) {
                        mRootView.hideLoading();
                        mRootView.changeNumberResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike the edits above, removing one row and clearing the list report a Boolean rather than
     * a product list.
     */
    public void delTransfersTemp(String token, int id) {
        mRootView.showLoading();
        mModel.delTransfersTemp(token, id)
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

    public void clearTransfersTemp(String token) {
        mRootView.showLoading();
        mModel.clearTransfersTemp(token)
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
     * shopId and remark go to the model with the token; the view receives the product list the
     * model returns.
     */
    public void confirmTransfers(String token, String shopId, String remark) {
        mRootView.showLoading();
        mModel.confirmTransfers(token, shopId, remark)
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
     * Unlike transfersAddLists, paging here is left to the caller: pageNum and pageSize are sent
     * as given, and no loading indicator is shown.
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

    /**
     * shopId is an int here while confirmTransfers takes a String; each is passed on unchanged.
     */
    public void getProductTree(String token, int shopId) {
        mModel.getProductTree(token, shopId)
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
     * Like the other two lookups, this shows no loading and has no onError override, so a failure
     * only reaches the error handler.
     */
    public void toShopLists(String token) {
        mModel.toShopLists(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Shop>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Shop> result) {
                        mRootView.toShopListsResult(result);
                    }
                });
    }

    /**
     * Base teardown first, then the injected references are cleared.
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
