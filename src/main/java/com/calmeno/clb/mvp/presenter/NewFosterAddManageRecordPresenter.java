/*
 * Drives three requests for the manage-record screen: submitting a record, fetching the manager
 * list, and uploading files. The first two forward a parameter map unchanged and deliver a string;
 * uploadFile first turns a map of files into named request bodies and delivers a
 * NewUploadFileState instead. Every call runs the model's stream on the io scheduler, delivers on
 * the main thread, is tied to the view's lifecycle and brackets the work with showLoading and
 * hideLoading, with failures going to the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewFosterAddManageRecordContract;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of NewFosterAddManageRecordActivity: hands its requests to
 * NewFosterAddManageRecordModel and the answers to the view.
 */
@ActivityScope
public class NewFosterAddManageRecordPresenter extends BasePresenter<NewFosterAddManageRecordContract.Model, NewFosterAddManageRecordContract.View> {
    /**
     * Handler given to all three subscribers; nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewFosterAddManageRecordPresenter(NewFosterAddManageRecordContract.Model model, NewFosterAddManageRecordContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The record map is passed through as built by the caller; the server's string reply goes to
     * showAddManagerRecord.
     */
    public void getAddManagerRecord(HashMap map) {
        mRootView.showLoading();
        mModel.getAddManagerRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showAddManagerRecord(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Each call fetches the list again; two overlapping calls deliver two results in completion
     * order.
     */
    public void getManagerList(HashMap map) {
        mRootView.showLoading();
        mModel.getManagerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showManagerList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Uploads the picked files as one multipart request; each part is named after its map key and
     * carries the file's own name.
     */
    public void uploadFile(Map<String, File> files) {
        // Keys of this map become the part names handed to the model; an empty files map leaves it
        // empty and the upload is still requested with no parts.
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // Every file is labelled multipart/form-data whatever its real type; OkHttp reads the
            // file when the body is written, so it must still exist then.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Example: key img1 and file /sdcard/DCIM/a.jpg give the key img1";filename="a.jpg,
            // and if that key is placed inside name="..." of a Content-Disposition header, the
            // header reads name="img1";filename="a.jpg".
            parts.put(entry.getKey() + "\";filename=\"" + file.getName(), body);
        }
        // Loading is shown only after all bodies are built, so an exception while building (such
        // as a null files map) never leaves the indicator on.
        mRootView.showLoading();
        mModel.uploadFiles(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
                    // Unlike the string requests, the reply arrives as a NewUploadFileState and is
                    // handed to the view whole.
                    @Override
                    public void onNext(NewUploadFileState result) {
                        mRootView.hideLoading();
                        mRootView.showUploadFiles(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Indicator is cleared before the upload failure is reported through the
                        // error handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
