/*
 * Fetches a category list for a category id and brand id through the model and passes it to the
 * view, with a loading indicator around the request. Work runs on an io thread and results arrive
 * on the Android main thread. A lifecycle binding disposes the request along with the view.
 * onDestroy clears the four injected helpers, so requests should start only while the presenter is
 * alive.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.entity.StoreClassifyInClassify;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreClassifyInClassifyPresenter extends BasePresenter<StoreClassifyInClassifyContract.Model, StoreClassifyInClassifyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreClassifyInClassifyPresenter(StoreClassifyInClassifyContract.Model model, StoreClassifyInClassifyContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Shows the loading indicator before the request; it is hidden on a successful emission or on an error.
     */
    public void getCatetoryList(String categoryId, String brandId){
        mRootView.showLoading();
        // Both ids are forwarded unchanged, including null or empty values. The model decides how
        // to treat them.
        mModel.getCatetoryList(categoryId, brandId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<StoreClassifyInClassify>>(mErrorHandler) {
                    // Each emission hides the indicator before showing the list. If the stream
                    // completes without emitting, neither callback here runs, so the indicator
                    // stays visible.
                    @Override
                    public void onNext(ArrayList<StoreClassifyInClassify> storeClassifyInClassifies) {
                        mRootView.hideLoading();
                        mRootView.showCatetoryList(storeClassifyInClassifies);
                    }

                    // On failure the indicator is hidden and a message is shown.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * After the base teardown, the helper references are set to null. A later getCatetoryList call
     * would give the subscriber a null handler.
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
