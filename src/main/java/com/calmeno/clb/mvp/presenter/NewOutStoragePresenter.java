/*
 * Loads the stock-out list for a fragment and keeps at most one request alive. Each new call
 * disposes the one before it, so only the latest answer reaches showStockOutList. The answer is a
 * ReceiveData.BaseResponse rather than a raw String. mLoading is the only state carried from one
 * call to the next.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewOutStorageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the NewOutStorage screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@FragmentScope
public class NewOutStoragePresenter extends BasePresenter<NewOutStorageContract.Model, NewOutStorageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Disposable of the latest getStockOutList chain, set at subscribe time. It is not cleared
     * when the request ends; disposing a finished one does nothing.
     */
    private Disposable mLoading;

    @Inject
    public NewOutStoragePresenter(NewOutStorageContract.Model model, NewOutStorageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getStockOutList(HashMap paramsMap) {
        // The view takes each answer as the page it asked for last, so an earlier request still
        // running is dropped.
        if (mLoading != null) {
            // Once disposed, the old subscriber gets neither onNext nor onError, so its
            // hideLoading never runs. The indicator shown just below is taken down by the new
            // request's answer.
            mLoading.dispose();
        }
        mRootView.showLoading();
        mModel.getStockOutList(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mLoading = (Disposable) disposable)
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        // Hidden before showStockOutList so the view updates the list with the
                        // indicator already gone.
                        mRootView.hideLoading();
                        mRootView.showStockOutList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the indicator on failure too, then lets the RxErrorHandler report
                        // the error.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // mLoading is not disposed here; ending a request that is still running is left to the
        // lifecycle binding composed into the chain.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
