/*
 * Loads one MessageCenters result for a management screen and passes it to the View. getDatas asks
 * the Model for the data on an io thread and delivers it on the main thread. Failures go to the
 * RxErrorHandler, and the stream is bound to the View's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.model.entity.MessageCenters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ManagePresenter extends BasePresenter<ManageContract.Model, ManageContract.View> {
    /**
     * Handed to the subscriber so failures are reported centrally; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ManagePresenter(ManageContract.Model model, ManageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getDatas(){
        // Of the two subscribeOn calls, the one nearest the source wins, so the request runs on
        // io.
        mModel.getData()
                .subscribeOn(Schedulers.io())//异步订阅
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//将请求的生命周期绑定
                .subscribe(new ErrorHandleSubscriber<MessageCenters>(mErrorHandler) {
                    @Override
                    public void onNext(MessageCenters datas) {
                        // This is the only View callback; no loading indicator is shown or hidden
                        // around the request.
                        mRootView.showDatass(datas);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the references held by this presenter are
        // released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
