/*
 * Wraps five model calls for the gift product screen: deleteProduct, getCategoryList,
 * getProductList, getSupplierList and switchProductFrequent. Each one shows the loading indicator,
 * runs the model's Observable on the IO scheduler, switches back to the main thread and ties the
 * subscription to the view's lifecycle. On success it hides the indicator and passes the view
 * either a Boolean state or the String the model emitted. On failure it hides the indicator and
 * hands the Throwable to the shared RxErrorHandler. The presenter keeps no request state between
 * calls, and onDestroy clears the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewSeleteGiftProManageContract;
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
 * Presenter of NewSeleteGiftProManageFragment: hands its requests to NewSeleteGiftProManageModel
 * and the answers to the view.
 */
@FragmentScope
public class NewSeleteGiftProManagePresenter extends BasePresenter<NewSeleteGiftProManageContract.Model, NewSeleteGiftProManageContract.View> {
    /**
     * Given to every ErrorHandleSubscriber so that failed requests reach the app-wide error
     * handling; it is set only in the constructor and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds the presenter from the screen's model and view plus four app-level objects;
     * FragmentScope gives one instance per scoped fragment component.
     */
    @Inject
    public NewSeleteGiftProManagePresenter(NewSeleteGiftProManageContract.Model model, NewSeleteGiftProManageContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        // BasePresenter stores model and view as mModel and mRootView, which each request method
        // below relies on.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes params to the model unchanged; the Boolean the model emits goes to
     * showDeleteProductState, while a failure only hides the indicator and reaches the error
     * handler.
     */
    public void deleteProduct(HashMap params) {
        mRootView.showLoading();
        // subscribeOn keeps the request off the main thread, and observeOn brings the callbacks
        // back to it because they touch the view; bindToLifecycle disposes the stream with the
        // view, so no callback lands on a destroyed fragment.
        mModel.deleteProduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // Hides the indicator before handing over the result, so the view is no longer
                    // in a loading state when it reacts.
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showDeleteProductState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Called after hideLoading, so the indicator is already gone when
                        // mErrorHandler deals with the Throwable.
                        super.onError(t);
                    }
                });
    }

    /**
     * Works like deleteProduct, except that the model emits a String, which goes to
     * showCategoryListData exactly as received.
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
     * This is the only method here with typed String keys and values; the model's text answer goes
     * straight to showProductListData.
     */
    public void getProductList(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.getProductList(params)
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
     * On failure the view gets no supplier data call at all, only hideLoading, so whatever it
     * showed before stays on screen.
     */
    public void getSupplierList(HashMap params) {
        mRootView.showLoading();
        mModel.getSupplierList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSupplierListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the Boolean outcome from the model's switchProductFrequent to
     * showProductFrequentState.
     */
    public void switchProductFrequent(HashMap params) {
        mRootView.showLoading();
        mModel.switchProductFrequent(params)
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
                        super.onError(t);
                    }
                });
    }

    /**
     * Lets BasePresenter tear down first, then drops the four injected references so the destroyed
     * presenter holds none of them.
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
