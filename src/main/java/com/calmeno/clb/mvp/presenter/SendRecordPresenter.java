/*
 * Presents the send-record screen: it loads a page of records for a start and end time and loads
 * the shop's SMS information, handing each result to the view. Both requests run their source on
 * an io thread, deliver on the main thread and are bound to the view's lifecycle. Failures in
 * either request are shown to the user as the exception's message instead of going through the
 * error handler's default handling.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SendRecordContract;
import com.calmeno.clb.mvp.model.entity.SendRecord;
import com.calmeno.clb.mvp.model.entity.ShopSms;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SendRecordPresenter extends BasePresenter<SendRecordContract.Model, SendRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public SendRecordPresenter(SendRecordContract.Model model, SendRecordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * page and size are passed to the model unchanged. This method neither checks them nor keeps
     * any paging state, so the caller tracks which page to ask for next.
     */
    public void getData(String dataStime, String dataEtime, int page, int size) {
        mModel.getData(dataStime, dataEtime, page, size)
                .subscribeOn(Schedulers.io())//子线程中请求网络
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SendRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SendRecord> data) {
                        mRootView.showData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() may return null, and that null is passed to showMessage as
                        // it is.
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

    public void shopSms() {
        mModel.shopSms()
                .subscribeOn(Schedulers.io())//子线程中请求网络
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopSms>(mErrorHandler) {
                    @Override
                    public void onNext(ShopSms data) {
                        mRootView.showShopSms(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error path as getData: the message goes to the view and nothing
                        // else is done.
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first, and then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
