/*
 * Loads sales rows for a date range and staff member in one of two ways: pages of ten driven by
 * how many rows the list already shows, or one page the caller names. The first way switches
 * between the refresh indicator and the load-more footer, and closes whichever it opened when the
 * stream ends in success or failure. The second always uses the loading indicator. Both run the
 * request on the io scheduler, deliver on the main thread and are bound to the view's lifecycle.
 * Both send rows to renderSalesListResult, so the view must know whether they replace or extend
 * its list.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ShopContract;
import com.calmeno.clb.mvp.model.entity.SalesBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShopPresenter extends BasePresenter<ShopContract.Model, ShopContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Rows per page of the paged lists; the load-more offset is divided by it.
     */
    private static final int ROLL_PAGE = 10;

    @Inject
    public ShopPresenter(ShopContract.Model model, ShopContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads sales rows: a refresh loads page 1, a load-more the page after the rows shown.
     */
    public void getSalesList(boolean pullToRefresh, String token, String startDate, String endDate, String staffId, int loaded) {
        // Page numbers are 1-based. With loaded = 20, 20 % 10 = 0, so page = 20 / 10 + 1 = 3; with
        // loaded = 0, a load-more also asks for page 1.
        int page;
        if (pullToRefresh) {
            page = 1;
        } else {
            // A short last page means there is nothing more to load.
            if (loaded % ROLL_PAGE != 0) {
                // With loaded = 15, 15 % 10 = 5, so the footer is closed and no request is made.
                // When the last page held exactly ten rows, one more request goes out, and the
                // shorter reply stops the next attempt.
                mRootView.endLoadMore();
                return;
            }
            page = loaded / ROLL_PAGE + 1;
        }
        mModel.getSalesList(token, startDate, endDate, staffId, page, ROLL_PAGE)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesBean> result) {
                        mRootView.renderSalesListResult(result);
                    }
                });
    }

    /**
     * Loads one given page of sales rows (the tablet statistics page counts its own pages).
     */
    public void getSalesList(String token, String startDate, String endDate, String staffId, int page, int pageSize) {
        // The caller's pageSize is used instead of ROLL_PAGE, and there is no end-of-list check;
        // the caller decides when to stop.
        mRootView.showLoading();
        mModel.getSalesList(token, startDate, endDate, staffId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesBean> result) {
                        mRootView.hideLoading();
                        mRootView.renderSalesListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding comes before super.onError so the indicator closes before the
                        // shared handler reports the error.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The helpers are nulled after the base teardown; a request started later would build its
        // subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
