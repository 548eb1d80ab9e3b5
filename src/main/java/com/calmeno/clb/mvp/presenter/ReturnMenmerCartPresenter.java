/*
 * Connects a view to its model for two card requests: loading a ReturnData record for a card id,
 * and submitting a card-back request whose answer is a Boolean. Both public methods follow one
 * pattern: show the loading indicator, run the model's Observable on the io scheduler, deliver on
 * the Android main thread, and bind the subscription to the view's lifecycle. A result goes to its
 * matching view callback. A failure hides the indicator and then reaches the shared RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ReturnMenmerCartContract;
import com.calmeno.clb.mvp.model.entity.ReturnData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReturnMenmerCartPresenter extends BasePresenter<ReturnMenmerCartContract.Model, ReturnMenmerCartContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber below, whose base onError forwards failures to it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ReturnMenmerCartPresenter(ReturnMenmerCartContract.Model model, ReturnMenmerCartContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps model and view as mModel and mRootView, the two references every
        // request method reads.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The indicator is raised before subscribing and stays up until onNext or onError clears it.
     */
    public void getReturnData(String cardId) {
        mRootView.showLoading();
        mModel.getReturnData(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReturnData>(mErrorHandler) {
                    @Override
                    public void onNext(ReturnData result) {
                        mRootView.hideLoading();
                        mRootView.showReturnData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Clear the indicator first, because super.onError only hands the
                        // throwable to the global handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends id, payId and cardNo in one request and passes the Boolean answer unchanged to
     * showCardBackData, for true and false alike.
     */
    public void getCardBack(String id, String payId, String cardNo) {
        mRootView.showLoading();
        mModel.getCardBack(id, payId, cardNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showCardBackData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are nulled, so this presenter stops holding the
        // application, loader and manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
