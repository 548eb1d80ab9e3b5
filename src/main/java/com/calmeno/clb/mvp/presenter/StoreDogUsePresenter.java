/*
 * Loads a paged list for a store screen. getList sends id, type, page and limit to the model, runs
 * the request on the io scheduler and shows the returned list on the main thread. It stops
 * delivering once the view's lifecycle ends. Failures are turned into a message on the view
 * instead of going to the error handler. onDestroy releases the injected helpers after the base
 * teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreDogUseContract;
import com.calmeno.clb.mvp.model.entity.StoreDogUse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreDogUsePresenter extends BasePresenter<StoreDogUseContract.Model, StoreDogUseContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreDogUsePresenter(StoreDogUseContract.Model model, StoreDogUseContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * No loading indicator is shown or hidden. page and limit pass through unchanged, so the
     * caller must keep track of which page comes next.
     */
    public void getList(String id,String type,int page,int limit){
        mModel.getList(id,type,page,limit).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<StoreDogUse>>(mErrorHandler){

                    @Override
                    public void onNext(ArrayList<StoreDogUse> var) {
                        mRootView.showListData(var);
                    }

                    // This overrides onError without calling super, so mErrorHandler never sees
                    // the failure. The throwable's message goes straight to the view.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the four helper references are dropped so that the
        // activity-scoped presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
