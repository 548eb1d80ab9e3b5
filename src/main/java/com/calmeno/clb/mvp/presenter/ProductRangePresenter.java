/*
 * Loads two lists, categories and service types, each from a raw HashMap of request parameters,
 * and hands the String replies to the view. The RxErrorHandler and the other application objects
 * arrive by field injection, after the constructor has run. Both requests show the loading
 * indicator, run on the IO scheduler, return on the main thread and are bound to the view's
 * lifecycle. Each hides the indicator before passing on its result or error.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ProductRangeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProductRangePresenter extends BasePresenter<ProductRangeContract.Model, ProductRangeContract.View> {
    /**
     * Set by Dagger after construction, so it cannot be private and the constructor cannot use it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ProductRangePresenter(ProductRangeContract.Model model, ProductRangeContract.View rootView) {
        // Only the model and view are available at this point.
        super(model, rootView);
    }

    /**
     * params is a raw HashMap, so the compiler does not check its key or value types, and whatever
     * the caller puts in goes to the model as is.
     */
    public void getCategoryList(HashMap params) {
        mRootView.showLoading();
        mModel.getCategoryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The String reaches the view unparsed.
                        mRootView.showCategoryListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The indicator is hidden before the handler gets the error, since the
                        // handler has no reference to this view.
                        super.onError(t);
                    }
                });
    }

    public void getServiceTypelist(HashMap params) {
        mRootView.showLoading();
        // Same flow as getCategoryList, with its own model call and view callback. If both run at
        // once, the first to finish hides the shared indicator.
        mModel.getServiceTypelist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showServiceTypelistData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so no request should be started
        // afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
