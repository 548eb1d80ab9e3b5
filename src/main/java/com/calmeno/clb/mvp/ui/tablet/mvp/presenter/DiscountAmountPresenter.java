/*
 * Loads a list of SalesAmount for a start and end date and gives it to the view. getData shows
 * loading and subscribes to the model's request on the io scheduler. It delivers the result or
 * error back on the main thread, and the subscription is tied to the view's lifecycle. onDestroy
 * clears the injected helpers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.DiscountAmountContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DiscountAmountPresenter extends BasePresenter<DiscountAmountContract.Model, DiscountAmountContract.View> {

    /**
     * Handed to the ErrorHandleSubscriber built in each getData call, which passes it any request
     * error. It is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public DiscountAmountPresenter(DiscountAmountContract.Model model, DiscountAmountContract.View rootView, RxErrorHandler handler,
                                    Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Shows the loading state before the request goes out. hideLoading is called in onNext,
     * and on an error before it reaches mErrorHandler.
     */
    public void getData(String startDate,String endDate) {
        mRootView.showLoading();
        // The request is subscribed on the io scheduler. observeOn moves the hideLoading and
        // showData calls onto the main thread, and doOnError sits after it, so the error-path
        // hideLoading runs there too, before the error reaches the handler.
        mModel.getData(startDate,endDate).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(t -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    // Runs on the main thread with the model's list. The list goes to the view
                    // as-is, with no filtering or null check here.
                    @Override
                    public void onNext(ArrayList<SalesAmount> response) {
                        mRootView.hideLoading();
                        mRootView.showData(response);
                    }
                });
    }


    /**
     * super.onDestroy runs first, then the fields are cleared. Because getData reads
     * mErrorHandler, a getData call after this would build its subscriber with a null handler.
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
