/*
 * Runs four requests for a fragment, each through the model with a caller-built map: switching an
 * item's frequent state, and loading the set list, the category list and the product list. Every
 * call shows the loading indicator and runs on the IO scheduler. It answers on the main thread,
 * bound to the view's lifecycle, and hides the indicator when its own answer or error arrives.
 * Calls that overlap share the one indicator, so the first to finish hides it. The switch reports
 * a Boolean, the three lists arrive as raw Strings, and errors go on to the injected
 * RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ChshierTabProductContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ChshierTabProductPresenter extends BasePresenter<ChshierTabProductContract.Model, ChshierTabProductContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChshierTabProductPresenter(ChshierTabProductContract.Model model, ChshierTabProductContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The Boolean answer goes to showProductFrequentState; the product list is not reloaded here,
     * so the view has to ask again to see the change.
     */
    public void switchProductFrequent(HashMap map) {
        mRootView.showLoading();
        mModel.switchProductFrequent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showProductFrequentState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // super.onError forwards the throwable to mErrorHandler after the
                        // indicator is hidden.
                        super.onError(t);
                    }
                });
    }

    /**
     * The map is sent unchanged and the String answer reaches showSetProductListData unparsed.
     */
    public void getSetProductList(HashMap map) {
        mRootView.showLoading();
        mModel.getSetProductList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSetProductListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The category list has its own callback, showCategoryListData, so its answer is never mixed
     * with the product lists.
     */
    public void getCategoryList(HashMap map) {
        mRootView.showLoading();
        mModel.getCategoryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCategoryListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Any category or paging filter has to be in the map already, because this method adds no
     * keys. The String answer reaches showProductListData unparsed.
     */
    public void getProductList(HashMap map) {
        mRootView.showLoading();
        mModel.getProductList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showProductListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * BasePresenter tears down first; the injected references are dropped afterwards.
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
