/*
 * Fetches one page of card data for a given source and passes the resulting list to the view. The
 * caller supplies the page number and size, so this presenter keeps no paging state. Failed
 * requests are retried before the error reaches the shared RxErrorHandler. The request runs on io,
 * delivers on the main thread, and is dropped when the view's lifecycle ends.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.model.entity.CardList2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CardList2Presenter extends BasePresenter<CardList2Contract.Model, CardList2Contract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CardList2Presenter(CardList2Contract.Model model, CardList2Contract.View rootView,
                             RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends source, pageNo and pageSize to the model as given; no range check is made on them
     * here.
     */
    public void getData(int source,int pageNo, int pageSize){
        // With no model, the method returns quietly and the view gets no callback.
        if (mModel == null) return;
        mModel.getData(source , pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<CardList2>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<CardList2> values) {
                        // The list arrives on the main thread, so the view can update its widgets
                        // directly.
                        mRootView.showData(values);
                    }
                });
    }


    /**
     * The base teardown runs before the injected references are cleared.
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
