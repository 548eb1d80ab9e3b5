/*
 * Serves the bookkeeping bill editor by loading every project and by sending an edit. The project
 * list is kept in mProjects instead of being passed to the view. The view is only told that it
 * arrived, and it then reads the list through getProjects. Both requests run on an IO thread and
 * report on the main thread. They are bound to the view's lifecycle and pass errors on to the
 * shared RxErrorHandler after telling the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.BkbBillEditContract;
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
public class BkbBillEditPresenter extends BasePresenter<BkbBillEditContract.Model, BkbBillEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Projects from the last getAllProjects; null until it has answered.
     */
    private List<Project2> mProjects;

    @Inject
    public BkbBillEditPresenter(BkbBillEditContract.Model model, BkbBillEditContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getAllProjects() {
        // The indicator shown here is hidden in both onNext and onError.
        mRootView.showLoading();
        mModel.getAllProject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Project2>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Project2> result) {
                        mRootView.hideLoading();
                        // The list is stored before onGetAllProjectSuccess is called, so a view
                        // that calls getProjects inside that callback already sees the new list.
                        mProjects = result;
                        mRootView.onGetAllProjectSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The view gets only t.getMessage(), which can be null for exceptions
                        // built without a message; the full throwable still reaches the error
                        // handler.
                        mRootView.onGetAllProjectFailed(t.getMessage());
                        super.onError(t);
                    }
                });
    }

    /**
     * The projects kept by getAllProjects, or null while they have not arrived.
     */
    public List<Project2> getProjects() {
        return mProjects;
    }

    /**
     * map is sent to the model as given; this method checks no keys.
     */
    public void editBookkeeping(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.editBookkeeping(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Any emitted response counts as success; the BaseResponse contents are
                        // not looked at here.
                        mRootView.onEditBookkeepingSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The view is told of the failure before super.onError hands the throwable
                        // to the error handler.
                        mRootView.onEditBookkeepingFailed();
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
