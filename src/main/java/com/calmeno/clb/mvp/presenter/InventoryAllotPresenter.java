/*
 * Fetches a Boolean status and pages of InventoryAllot records through the model and pushes them
 * to the view. getStatus and getData each subscribe to a model Observable on an IO thread. They
 * observe on the Android main thread and stop with the view's lifecycle. Each passes either the
 * value or the error's message to the view. Neither method retries or is synchronized. Both
 * override onError, so failures reach the view's showMessage and not the injected handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InventoryAllotContract;
import com.calmeno.clb.mvp.model.entity.InventoryAllot;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InventoryAllotPresenter extends BasePresenter<InventoryAllotContract.Model, InventoryAllotContract.View> {




    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger fills every parameter. The model and view become mModel and mRootView in
     * BasePresenter.
     */
    @Inject
    public InventoryAllotPresenter(InventoryAllotContract.Model model, InventoryAllotContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * share_ids goes to the model unchanged; each Boolean the model emits is sent to showStatus.
     */
    public void getStatus(HashMap<String, String> share_ids) {

        mModel.getStatus(share_ids)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // This override does not call super, so the error never reaches mErrorHandler.
                    // The view only gets t.getMessage(), which is null for a throwable created
                    // without a message.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(Boolean status) {
                        mRootView.showStatus(status);
                    }

                });



    }

    /**
     * The times go to the model as strings and pageNum and pageSize as given. There is no
     * validation or page counting here, so the caller must track which page to ask for next.
     */
    public void getData(String start_time, String end_time, int pageNum, int pageSize) {

        mModel.getData(start_time, end_time, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<ArrayList<InventoryAllot>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(ArrayList<InventoryAllot> list) {
                        // Each emitted page goes to showData as one list; an empty list is passed
                        // on unchanged.
                        mRootView.showData(list);
                    }

                });

    }




    /**
     * Dropping these references after the view is destroyed means getStatus and getData must not
     * be called after this point.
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
