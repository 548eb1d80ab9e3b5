/*
 * Loads a user's address list one page at a time and drives the view's loading and load-more
 * indicators. page is read as the number of items already shown. With a page size of 5 it becomes
 * the next page number, and a count that is not a whole number of pages ends paging without a
 * request. Results reach the view on the main thread through an ErrorHandleSubscriber bound to the
 * view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddressListPresenter extends BasePresenter<AddressListContract.Model, AddressListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size sent to the model; it is also used to turn an item count into a page number.
     */
    private int mRollPage = 5;

    @Inject
    public AddressListPresenter(AddressListContract.Model model, AddressListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getAddressList(boolean isFirstPage, String user_id, int page) {
        // A load-more with fewer items than one page size ends right away, since the first page
        // was already short. A first-page call is never stopped here.
        if (!isFirstPage && page < mRollPage) {
            mRootView.endLoadMore();
            return;
        }
        // Example: page 10 is two full pages, so 10 / 5 + 1 requests page 3. Page 12 leaves a
        // remainder, so it ends load-more and logs a debug message without sending a request.
        int pageNow;
        if (!isFirstPage) {
            if (page % mRollPage == 0) {
                pageNow = page / mRollPage;
                pageNow = pageNow + 1;
            } else {
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }
        } else {
            // A first load always asks for page 1, whatever page holds.
            pageNow = 1;
        }

        mModel.getAddressList(user_id, pageNow, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the
                    // subscribeOn(AndroidSchedulers.mainThread()) that follows it, so the view can
                    // be touched here.
                    if (isFirstPage) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })//显示上拉刷新的进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate runs after both success and error, so the indicator opened
                    // in doOnSubscribe is closed whether the request succeeds or fails.
                    if (isFirstPage) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })//隐藏上拉刷新的进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {

                    @Override
                    public void onNext(ArrayList<Address> addresses) {
                        // The list goes to the view as received, and an empty list is passed on
                        // like any other.
                        mRootView.renderAddressListResult(addresses);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
