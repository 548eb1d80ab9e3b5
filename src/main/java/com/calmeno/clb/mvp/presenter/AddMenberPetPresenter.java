/*
 * Saves a member's pet record and uploads its files. Both calls show the view's loading indicator,
 * run the model's Observable on an IO thread and observe on the main thread, bound to the view's
 * lifecycle. They hide the indicator on success or error, and errors go on to the injected
 * RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddMenberPetContract;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.uploadfile.DefaultProgressListener;
import com.calmeno.clb.uploadfile.UploadFileRequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class AddMenberPetPresenter extends BasePresenter<AddMenberPetContract.Model, AddMenberPetContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddMenberPetPresenter(AddMenberPetContract.Model model, AddMenberPetContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The map is typed String to String here; the Boolean reply goes to showMenberPatState.
     */
    public void saveMenberPat(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.saveMenberPat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showMenberPatState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Wraps each file in a multipart body (the map key is the form field name) and uploads them
     * in one request; the result goes to showUploadFiles.
     */
    public void uploadFile(Map<String, File> files) {
        // Keys of this map carry the field name plus a filename attribute, built below.
        Map<String, RequestBody> fileRequest = new HashMap<>();
        int i = 0;
        for (String key : files.keySet()) {
            File file = files.get(key);
            // The index starts at 0 and rises by one per file in key-set order. A null file throws
            // NullPointerException before showLoading, so no request is sent.
            UploadFileRequestBody requestBody = new UploadFileRequestBody(file, new DefaultProgressListener(file.getAbsolutePath(), i) {
                @Override
                protected void allProgress(int percentage, int total, String id) {
                    // Progress is only logged, under tag print at error level, with the listener's
                    // id and percentage.
                    Log.e("print", id + "上传进度为： " + percentage);
                }
            });
            // For key photo and file cat.png, the entry key is photo";filename="cat.png. The quote
            // after photo ends the field name, and the rest becomes a filename attribute inside
            // the quoted name.
            fileRequest.put(key + "\";filename=\"" + file.getName(), requestBody);
            i++;
        }
        // Loading is shown only after every body is built, so a failure while building leaves no
        // indicator up.
        mRootView.showLoading();
        mModel.uploadFiles(fileRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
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
        // Subscribers already hold their own handler reference, so clearing it here does not
        // change requests in flight.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
