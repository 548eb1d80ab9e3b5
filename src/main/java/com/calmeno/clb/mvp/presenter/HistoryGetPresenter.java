/*
 * Loads one page of history records and hands the list to the view. getHistory asks the model for
 * an observable, runs it on the io scheduler, switches delivery to the Android main thread and
 * ties the subscription to the view's lifecycle, so it ends when the view does. Errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber rather than to the view. onDestroy drops
 * the helper references once the base class has torn down.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.HistoryGetContract;
import com.calmeno.clb.mvp.model.entity.HistoryGet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HistoryGetPresenter extends BasePresenter<HistoryGetContract.Model, HistoryGetContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HistoryGetPresenter(HistoryGetContract.Model model, HistoryGetContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, getHistory must not be called, because it passes mErrorHandler to the
        // subscriber and that reference is now null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * page and rows are passed to the model with no range check. Only onNext is overridden, so on
     * failure this method makes no view call at all.
     */
    public void getHistory(int page,int rows){
        mModel.getHistory(page,rows).subscribeOn(Schedulers.io())
                /**
                 * 只有第一个subscribeOn有效
                 */
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                /**
                 * 绑定生命周期
                 */
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<HistoryGet>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<HistoryGet> response) {
                        // This runs on the main thread because of the observeOn above, so the view
                        // can update its widgets here. An empty list is forwarded just like a full
                        // one.
                        mRootView.showHistory(response);
                    }
                });
    }



}
