/*
 * Mall presenter that asks the model for paged products, the first page of mall activities,
 * home-page banners, cart contents and add-to-cart, and hands each result to the view. Each
 * request does its network work on the io scheduler, delivers on the main thread, is bound to the
 * view's lifecycle through RxLifecycleUtils, and sends failures to the shared RxErrorHandler
 * through ErrorHandleSubscriber. Paging keeps no state here: the caller passes how many items it
 * already shows, and the next page number is worked out from that count and mRollPage. onDestroy
 * drops the injected helpers, so no request method should be called after it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.Mall2Contract;
import com.calmeno.clb.mvp.model.entity.AddCartBean;
import com.calmeno.clb.mvp.model.entity.Banner;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @ Description: 商城presenter
 */
@ActivityScope
public class Mall2Presenter extends BasePresenter<Mall2Contract.Model, Mall2Contract.View> {
    /**
     * Page size sent with every paged request, and the divisor that decides whether another page
     * can exist.
     */
    public static final int mRollPage = 8;  //每一页展示多少项
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by Mall2Presenter_Factory; the four helpers are kept until onDestroy sets them to
     * null.
     */
    @Inject
    public Mall2Presenter(Mall2Contract.Model model, Mall2Contract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Loads one page of products for the list identified by position, which is passed back in
     * every view callback so the view knows which list to update. A refresh reloads page 1; a
     * load-more derives the next page from total, the number of items the caller already holds.
     */
    public void getProductList(final int position, final boolean isRefresh, String type, String sort, int total) {
        int requestPage = 1;
        if (!isRefresh) {
            // Full pages leave total a multiple of mRollPage, so any remainder means the last page
            // came back short (or the count is off) and there is nothing more to fetch; the
            // load-more state is closed with no request, e.g. total 13 gives 13 % 8 = 5 and stops
            // here.
            if (total % mRollPage != 0) {
                mRootView.endLoadMore(position);
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            // Example: total 16 gives page 16 / 8 + 1 = 3; total 0 gives page 1.
            requestPage = (total / mRollPage) + 1;
        }
        // The request runs on io, and RetryWithDelay lets a failed request be tried once more
        // before the error reaches the subscriber.
        mModel.getProductList(type, sort, requestPage, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // This callback runs on the main thread because of the subscribeOn(mainThread)
                    // placed after it, so the view can be touched here while the request itself
                    // stays on io.
                    if (isRefresh) {
                        mRootView.showLoading(position);
                    } else {
                        mRootView.startLoadMore(position);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after both success and error, so whichever start state was shown
                    // (loading or load-more) is closed on either outcome.
                    if (isRefresh)
                        mRootView.hideLoading(position);
                    else
                        mRootView.endLoadMore(position);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MallProduct>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<MallProduct> mallProductArrayList) {
                        mRootView.renderProductListResult(mallProductArrayList, position);
                    }
                });
    }

    //获取商城活动列表，只请求第一页
    public void getMallActivityList(boolean isRefresh, String type, String sort, int total) {
        // Requests page 1 with mRollPage items; loading is shown before the request starts and
        // hidden from onNext once the result has been rendered.
        mRootView.showLoading();
        mModel.getMallActivityList(type, sort, 1, mRollPage)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SCActivity>(mErrorHandler) {
                    @Override
                    public void onNext(SCActivity s) {
                        mRootView.renderProductListResult(s);
                        mRootView.hideLoading();
                    }
                });
    }

    public void getHomePageBanner(String type, String showType) {
        // Banners are fetched by type and showType and rendered in one list; loading is hidden
        // from onNext after rendering.
        mRootView.showLoading();
        mModel.getHomePageBanner(type, showType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Banner>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Banner> banners) {
                        mRootView.renderBannerListResult(banners);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Loading is hidden once the request terminates, whether it succeeds or fails.
     */
    public void addProductCart(String userId, int type, int num, int pId) {
        mRootView.showLoading();
        mModel.addProduct(userId, type, num, pId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddCartBean>(mErrorHandler) {
                    @Override
                    public void onNext(AddCartBean result) {
                        // The add-to-cart result is passed to the view unchanged; what it means
                        // for the UI is decided there.
                        mRootView.addProductResult(result);
                    }
                });
    }

    /**
     * Unlike the other requests here, this one neither shows nor hides a loading state, and it has
     * no retry.
     */
    public void getCartInfo(String userId) {
        mModel.getCartInfo(userId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CartInfo>(mErrorHandler) {
                    @Override
                    public void onNext(CartInfo result) {
                        mRootView.getCartInfoResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these stops the destroyed presenter from holding the Application and helpers;
        // every request method passes mErrorHandler to a new subscriber, so none should run after
        // this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
