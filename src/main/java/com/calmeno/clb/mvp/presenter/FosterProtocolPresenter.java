/*
 * Fetches a FosterPrint record for a customer ID through the contract model and hands it to the
 * view. Injected helpers are kept in fields. The model request runs off the main thread, and its
 * result is delivered on the main thread, bound to the view's lifecycle. Failures go to the shared
 * RxErrorHandler. onDestroy clears the helpers, so requests must be started before it runs.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterProtocolContract;
import com.calmeno.clb.mvp.model.entity.FosterPrint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterProtocolPresenter extends BasePresenter<FosterProtocolContract.Model, FosterProtocolContract.View> {
    /**
     * Passed to each request's subscriber so that failures go to this handler rather than to the
     * view.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterProtocolPresenter(FosterProtocolContract.Model model, FosterProtocolContract.View view
            , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Runs the base teardown first and then drops the helper references. A FosterPrint call made
     * after this would build its subscriber with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取FosterPrint信息
    public void FosterPrint(String customerID){
        // The model call subscribes on the IO scheduler and emits on the main thread. Binding to
        // mRootView's lifecycle stops delivery once the view ends, so a late response is not
        // handed to a finished view.
        mModel.FosterPrint(customerID).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<FosterPrint>(mErrorHandler) {
            @Override
            public void onNext(FosterPrint fosterPrint) {
                // Only a successful emission reaches the view; on error, this method gives the
                // view no callback.
                mRootView.FosterPrintResult(fosterPrint);
            }
        });
    }

}
