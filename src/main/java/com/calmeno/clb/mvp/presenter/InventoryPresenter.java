/*
 * Presenter that forwards view actions to the model. BreakUpProduct and BreakGo run with the
 * loading indicator shown, while getSupplierList and getProductTree run without it. getProductList
 * pages through results using the fixed page size and the caller's row count. Every request
 * subscribes on the io scheduler, observes on the main thread and is bound to the view's
 * lifecycle, and each result goes to its own view callback. callPhone is separate: it goes through
 * a runtime permission request and only reports back to the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InventoryContract;
import com.calmeno.clb.mvp.model.entity.Break;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.utils.PermissionUtil;

@ActivityScope
public class InventoryPresenter extends BasePresenter<InventoryContract.Model, InventoryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size of the list requests; with the loaded row count it gives the next page.
     */
    private int mRollPage = 20;

    @Inject
    public InventoryPresenter(InventoryContract.Model model, InventoryContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The Break entity from the model goes to BreakUpProductResult. The indicator is hidden first
     * on success, and before the base subscriber handles an error.
     */
    public void BreakUpProduct(String productId, int number) {
        mRootView.showLoading();
        mModel.BreakUpProduct(productId, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Break>(mErrorHandler) {
                    @Override
                    public void onNext(Break result) {
                        mRootView.hideLoading();
                        mRootView.BreakUpProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * No loading indicator and no onError override: a failure goes straight to the base
     * subscriber, and the view only hears of success, through SupplierResult. The paging values
     * are passed through unchanged, unlike getProductList, which computes its page itself.
     */
    public void getSupplierList(String state, String keyword, int curPage, int pageSize) {
        mModel.getSupplierList(state, keyword, curPage, pageSize)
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
     * Also runs without the indicator. parentId and level go to the model as given, and the list
     * of ProductType reaches productTreeResult.
     */
    public void getProductTree(String parentId, int level) {
        mModel.getProductTree(parentId, level)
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
     * Loads a page of products filtered by supplier, categories, keyword and barcode; count is the
     * number of rows already shown.
     */
    public void getProductList(boolean isPullToRefresh, String token, String supplierId, String bcatId, String scatId, String key, String barcode, int count) {
        // Pull-to-refresh resets to page 1 regardless of count.
        int page = 1;
        if (!isPullToRefresh) {
            // A count that is not a whole number of pages means the last page was short.
            if (count % mRollPage != 0) {
                // For example, a count of 47 gives 47 % 20 = 7, so load-more is closed without a
                // request.
                mRootView.endLoadMore();
                return;
            }
            // A count of 60 gives page 60 / 20 + 1 = 4, which asks for rows 61 to 80.
            page = count / mRollPage + 1;
        }
        mModel.getProductList(token, supplierId, bcatId, scatId, key, barcode, page, mRollPage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This callback is governed by the subscribeOn(mainThread) after it, so the
                    // view's indicator starts on the UI thread while the request itself still
                    // subscribes on io.
                    if (isPullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Cleared after either completion or error, which is why this subscriber has
                    // no onError override.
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
                        // Only the requested page is passed on. The presenter holds no rows, so
                        // the view's row count must be supplied as count on the next call.
                        mRootView.renderProductListResult(result);
                    }
                });
    }

    /**
     * All price and time values are strings forwarded to the model without parsing; the Boolean
     * result goes to BreakGoResult.
     */
    public void BreakGo(String id, int number, String storePrice, String wholePrice, String vipPrice, String calculatePrice, String supplierId, String beginTime, String endTime) {
        mRootView.showLoading();
        mModel.BreakGo(id, number, storePrice, wholePrice, vipPrice, calculatePrice, supplierId, beginTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.BreakGoResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks for the call permission; only once it is granted does the number go back to the view,
     * which dials it.
     */
    public void callPhone(String phone) {
        // mRootView.getRxPermissions() supplies the permission requester, and mErrorHandler is
        // passed along for its error path. The callbacks below report the outcome to the view.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onRequestPermissionSuccess(phone);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain refusal and a refusal with never-ask-again get different messages, so
                // the view can show which case occurred; neither passes the number on.
                mRootView.showMessage("Request permissons failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Request permissons failure AskNeverAgain");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the held references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
