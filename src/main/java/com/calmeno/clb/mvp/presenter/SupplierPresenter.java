/*
 * Lists suppliers page by page and deletes them. The list method works out which page to ask for
 * from how many rows the view already shows. It then opens either a full-screen loading state for
 * a refresh or a load-more state, and closes that same state when the request ends. Deletion shows
 * a loading indicator, reads the server's result code and message, and reports success as a
 * boolean.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SupplierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SupplierPresenter extends BasePresenter<SupplierContract.Model, SupplierContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Rows per page of the paged lists; the load-more offset is divided by it.
     */
    private static final int ROLL_PAGE = 10;

    @Inject
    public SupplierPresenter(SupplierContract.Model model, SupplierContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads suppliers: a refresh loads page 1, a load-more the page after the rows shown.
     */
    public void getSupplierList(boolean pullToRefresh, String token, String key, int loaded) {
        int page;
        // Worked numbers with ten rows per page: a refresh asks for page 1, and a load-more with
        // 20 rows shown asks for page 3. With 15 rows shown it ends load-more at once and sends
        // nothing; with 0 rows shown it asks for page 1.
        if (pullToRefresh) {
            page = 1;
        } else {
            // A short last page means there is nothing more to load.
            if (loaded % ROLL_PAGE != 0) {
                mRootView.endLoadMore();
                return;
            }
            page = loaded / ROLL_PAGE + 1;
        }
        // The first subscribeOn keeps the request on the I/O pool; the later
        // subscribeOn(mainThread) makes the doOnSubscribe callback run on the main thread, where
        // the view can be touched.
        mModel.getSupplierList(token, key, page, ROLL_PAGE)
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
                    // doAfterTerminate runs after completion and after an error alike, so the
                    // state opened in doOnSubscribe is closed in both cases and no onError
                    // override is needed.
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Supplier>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Supplier> result) {
                        // The view receives only this page's rows; it is not told which page
                        // number they were.
                        mRootView.renderSupplierListResult(result);
                    }
                });
    }

    public void deleteSupplier(String token, int id) {
        mRootView.showLoading();
        mModel.deleteSupplier(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Success needs a non-null response whose Result is exactly "0". A Result
                        // of "1" gives false with its Message passed on, and a null response gives
                        // false with an empty message.
                        mRootView.deleteSupplierResult(result != null && TextUtils.equals(result.Result, "0"), result == null ? "" : result.Message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base teardown first, then the injected helpers are released.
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
