/*
 * Presenter for adding a bookkeeping entry. It loads the list of projects to choose from and
 * submits a map of entry fields. Both requests follow one path: show the loading state, run the
 * model call on the IO scheduler, switch to the main thread, bind to the view's lifecycle, then
 * hide loading and report success or failure to the view. After onDestroy clears mErrorHandler, no
 * new request should start, because the subscriber is built with that handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddAccountContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddAccountPresenter extends BasePresenter<AddAccountContract.Model, AddAccountContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddAccountPresenter(AddAccountContract.Model model, AddAccountContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches every project and passes the list unchanged to the view; the view decides how to
     * handle an empty list.
     */
    public void getAllProjects() {
        mRootView.showLoading();
        mModel.getAllProject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Project2>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Project2> result) {
                        mRootView.hideLoading();
                        mRootView.onGetAllProjectSuccess(result);
                    }

                    // Hides loading and reports the failure to the view before the error reaches
                    // RxErrorHandler through super; t.getMessage() can be null, and that null is
                    // passed on unchanged.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.onGetAllProjectFailed(t.getMessage());
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the entry fields as given; this presenter does not validate the keys or values.
     */
    public void addBookkeeping(HashMap<String, String> data) {
        mRootView.showLoading();
        mModel.addBookkeeping(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    // The response body is not read; getting any response at all counts as success
                    // here.
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.onAddBookkeepingSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.onAddBookkeepingFailed();
                        // Called last so the global handler still sees the error after the view
                        // has been told.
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
