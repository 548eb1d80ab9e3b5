/*
 * Loads the staff roster for a store layout screen, one page per call, for both pull-to-refresh
 * and load-more. getStoreLayoutData sends only the map to the model and receives a parsed
 * StoreLayoutManagerBean. On success it tells the view the next page to ask for, delivers the data
 * with the refresh flag, and ends whichever gesture started the call. On failure it ends both
 * gestures and leaves the page number unchanged, so a retry asks for the same page again.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewTabStoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewTabStoreLayoutManagerFragment: the staff roster, page by page.
 */
@FragmentScope
public class NewTabStoreLayoutManagerPresenter extends BasePresenter<NewTabStoreLayoutManagerContract.Model, NewTabStoreLayoutManagerContract.View> {
    /**
     * Captured by the subscriber in getStoreLayoutData; null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewTabStoreLayoutManagerPresenter(NewTabStoreLayoutManagerContract.Model model, NewTabStoreLayoutManagerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * pageNum and isRefresh only steer the callbacks; the request itself sends map alone, so any
     * page key must already be in it.
     */
    public void getStoreLayoutData(HashMap<String, String> map, int pageNum, boolean isRefresh) {
        mRootView.showLoading();
        mModel.getStoreLayoutData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreLayoutManagerBean>(mErrorHandler) {
                    @Override
                    public void onNext(StoreLayoutManagerBean r) {
                        mRootView.hideLoading();
                        // Refresh has just loaded page 1, so the next page is 2; load-more with
                        // pageNum 3 sets 4.
                        mRootView.setPageNum(isRefresh ? 2 : pageNum + 1);
                        // isRefresh lets the view choose between replacing its list and appending
                        // to it.
                        mRootView.getStoreLayoutDataResult(r, isRefresh);
                        // Only the gesture that started this call is ended.
                        if (isRefresh) mRootView.finishRefresh(); else mRootView.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Both are ended because the flag is not checked here.
                        mRootView.finishRefresh();
                        mRootView.finishLoadMore();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then these references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
