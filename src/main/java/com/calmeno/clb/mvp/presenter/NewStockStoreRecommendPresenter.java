/*
 * Loads five parts of the recommend page: the activity banner, the banner list, the brand list,
 * the product list and the seckill banner. Each part comes from one model call whose String result
 * goes to its own show method on the view. Every request follows the same path: show the loading
 * indicator, run the model's observable on the IO scheduler, receive the result on the main
 * thread, and keep the subscription tied to the view's lifecycle. The requests are independent and
 * share one indicator, so when several run at once, the first to finish hides it while the others
 * are still loading.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.jess.arms.di.scope.FragmentScope;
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
 * Presenter of NewStockStoreRecommendFragment: hands its requests to NewStockStoreRecommendModel
 * and the answers to the view.
 */
@FragmentScope
public class NewStockStoreRecommendPresenter extends BasePresenter<NewStockStoreRecommendContract.Model, NewStockStoreRecommendContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewStockStoreRecommendPresenter(NewStockStoreRecommendContract.Model model, NewStockStoreRecommendContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The raw HashMap goes to the model unchanged. The result reaches the view only through
     * onNext, after hideLoading, so the indicator is off before showActivityBanner runs.
     */
    public void getActivityBanner(HashMap params) {
        mRootView.showLoading();
        // subscribeOn keeps the request off the main thread, and observeOn brings onNext and
        // onError back to it, which the view calls require. bindToLifecycle ends the subscription
        // with the view, so no callback reaches a destroyed screen.
        mModel.getActivityBanner(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showActivityBanner(result);
                    }

                    // hideLoading must come before super.onError, which passes the throwable to
                    // the injected RxErrorHandler. Without the override, a failed request would
                    // leave the indicator showing.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Follows the same steps as getActivityBanner; only the model call and the target
     * showBannerList differ.
     */
    public void getBannerList(HashMap params) {
        mRootView.showLoading();
        mModel.getBannerList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showBannerList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Follows the same pattern and passes the brand list String to showBrandList.
     */
    public void getBrandList(HashMap params) {
        mRootView.showLoading();
        mModel.getBrandList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showBrandList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Follows the same pattern and passes the product list String to showProductList.
     */
    public void getProductList(HashMap params) {
        mRootView.showLoading();
        mModel.getProductList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showProductList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Follows the same pattern and passes the result to showSeckillBanner.
     */
    public void getSeckillBanner(HashMap params) {
        mRootView.showLoading();
        mModel.getSeckillBanner(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSeckillBanner(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup, so any request method called after
     * this point would hand a null error handler to its subscriber.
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
