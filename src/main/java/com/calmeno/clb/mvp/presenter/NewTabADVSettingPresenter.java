/*
 * Backs the tab advertising settings fragment with three requests: adding a Sunmi screen entry,
 * loading the screen image data, and uploading files. uploadFile first turns each File into a
 * multipart RequestBody keyed for the model, then follows the same path as the other two. That
 * path shows the loading indicator, runs on the IO scheduler, returns on the main thread, is bound
 * to the view's lifecycle, and hides the indicator on success or error.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewTabADVSettingContract;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.jess.arms.di.scope.FragmentScope;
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
 * Presenter of NewTabADVSettingFragment: hands its requests to NewTabADVSettingModel and the
 * answers to the view.
 */
@FragmentScope
public class NewTabADVSettingPresenter extends BasePresenter<NewTabADVSettingContract.Model, NewTabADVSettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewTabADVSettingPresenter(NewTabADVSettingContract.Model model, NewTabADVSettingContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * params goes to the model unchanged. The Boolean result is passed to showaddSunmiScreenstate
     * once loading ends.
     */
    public void addSunmiScreen(HashMap params) {
        mRootView.showLoading();
        mModel.addSunmiScreen(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showaddSunmiScreenstate(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the screen image data as a String and passes it unchanged to showScreenImgData.
     */
    public void getScreenImg(HashMap params) {
        mRootView.showLoading();
        mModel.getScreenImg(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showScreenImgData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Every value in files must be non-null, because file.getName() is called on each one. An
     * empty map still sends a request with no parts.
     */
    public void uploadFile(Map<String, File> files) {
        // Each file becomes one multipart part; the key carries the part name and the file name
        // (as the other upload presenters build it).
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : files.keySet()) {
            File file = files.get(key);
            // Each part is typed multipart/form-data and streams the file's bytes from disk when
            // the request is written, not here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Example: key "img" and file "a.png" give the key img"; filename="a.png. When that
            // key is placed inside name="…", the header reads name="img"; filename="a.png". Two
            // entries with the same key are impossible, because the source is a map.
            requestBodyMap.put(key + "\"; filename=\"" + file.getName(), requestBody);
        }
        // The loading indicator appears only after all bodies are built. If building a part
        // throws, the indicator is never shown.
        mRootView.showLoading();
        mModel.uploadFiles(requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
                    // The NewUploadFileState is passed to showUploadFiles after hideLoading.
                    @Override
                    public void onNext(NewUploadFileState result) {
                        mRootView.hideLoading();
                        mRootView.showUploadFiles(result);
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
        // The base presenter is cleaned up before the four injected fields are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
