/*
 * Backs the add and edit screen for a package activity. getAddPackageActivity and
 * getEditPackageActivity each show a loading indicator and run the matching model call on an IO
 * thread. Each then delivers its Boolean result on the main thread to showAddPackageActivity or
 * showEditPackageActivity. Both streams are bound to the view's lifecycle, and on failure they
 * hide the indicator first and then let the injected RxErrorHandler deal with the error.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddNewActivityPackagePresenter extends BasePresenter<AddNewActivityPackageContract.Model, AddNewActivityPackageContract.View> {
    /**
     * Captured by every ErrorHandleSubscriber when a request starts, and cleared in onDestroy
     * together with the other helpers.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddNewActivityPackagePresenter(AddNewActivityPackageContract.Model model, AddNewActivityPackageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The indicator is shown synchronously before the request is subscribed, and onNext or onError
     * later hides it.
     */
    public void getAddPackageActivity(HashMap addContent) {
        mRootView.showLoading();
        mModel.getAddPackageActivity(addContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showAddPackageActivity(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Identical pipeline to the add call, with only the model method and the view callback
     * differing, so a change to one usually belongs in both.
     */
    public void getEditPackageActivity(HashMap warrantContent) {
        mRootView.showLoading();
        mModel.getEditPackageActivity(warrantContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showEditPackageActivity(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler set in the
                        // constructor.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
