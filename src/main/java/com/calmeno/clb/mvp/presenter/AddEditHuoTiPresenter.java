/*
 * Backs the live-animal display add/edit screen. addHuoTi creates an entry and editHuoTi changes
 * one, and each sends its fields to the model and hands the Boolean answer to a view callback on
 * the main thread. Requests run on the io scheduler, each subscription is bound to the view's
 * lifecycle, and errors go to the shared RxErrorHandler. Only addHuoTi shows a loading dialog.
 * Both methods are synchronized, which guards only the setup of the chain and not the request.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddEditHuoTiContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Desc: 活体展示添加/编辑页面Presenter
 **/

@ActivityScope
public class AddEditHuoTiPresenter extends BasePresenter<AddEditHuoTiContract.Model, AddEditHuoTiContract.View> {

    /**
     * Given to each subscriber so that request errors reach the shared handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by injection; the model and view go to the base class, and the helpers are kept until
     * onDestroy.
     */
    @Inject
    public AddEditHuoTiPresenter(AddEditHuoTiContract.Model model, AddEditHuoTiContract.View view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.mErrorHandler = rxErrorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 添加活体展示接口
     */
    public synchronized void addHuoTi(String name, String height, String weight, String spec, int count, String remark, String memberId) {
        // The loading dialog is closed in onNext on success and in onError on failure.
        mRootView.showLoading();
        // The io subscribeOn is nearest the source, so the request runs there, while observeOn
        // brings the result back to the main thread for the view. All seven values, memberId
        // included, go to the model unchanged.
        mModel.addHuoTi(name, height, weight, spec, count, remark, memberId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        // The result is shown first, then the dialog closes.
                        mRootView.addHuoTiResult(b);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * 编辑活体展示接口
     */
    public synchronized void editHuoTi(String huoTiId, int count, String animalName, String breed, String gender, String remark) {
        // No dialog and no onError override, so a failure goes only to the error handler and
        // editHuoTiResult is not called. The six values are passed on in the order received.
        mModel.editHuoTi(huoTiId, count, animalName, breed, gender, remark)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        mRootView.editHuoTiResult(b);
                    }
                });
    }

    /**
     * Base cleanup first, then the four helpers set in the constructor are cleared.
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
