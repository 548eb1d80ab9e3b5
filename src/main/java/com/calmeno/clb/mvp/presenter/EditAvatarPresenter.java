/*
 * Uploads files and updates an image for a fragment-scoped screen, reporting results to the view.
 * Model and view arrive through the constructor, while the error handler, application, image
 * loader and app manager are set afterward by field injection, so they stay null until injection
 * finishes. updateManagerImg shows a loading state around a single request. uploadFile wraps each
 * file in a progress-reporting request body, gathers them into a map keyed for multipart form
 * parts, and sends the map through the model. onDestroy clears the injected fields.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.EditAvatarContract;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.uploadfile.DefaultProgressListener;
import com.calmeno.clb.uploadfile.UploadFileRequestBody;
import com.calmeno.clb.utils.CommonUtils;
import com.calmeno.clb.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class EditAvatarPresenter extends BasePresenter<EditAvatarContract.Model, EditAvatarContract.View> {

    /**
     * Package-private rather than private so the members injector in this package can assign it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EditAvatarPresenter(EditAvatarContract.Model model, EditAvatarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loading is hidden in onNext and also in onError when the request fails.
     */
    public void updateManagerImg(String path){
        mRootView.showLoading();//显示加载进度
        // The request runs on an IO thread, and its Boolean result comes back on the main thread
        // before the view is touched.
        mModel.updateManagerImg(path)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 View 一起销毁
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.showUpdateManagerImg(result);
                        mRootView.hideLoading();//隐藏加载进度

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the error handler report the failure before
                        // loading is hidden.
                        super.onError(t);
                        mRootView.hideLoading();//隐藏加载进度
                    }
                });
    }


    /**
     * files maps each form field name to the file sent under it; an empty map skips the loop and
     * still hands the model an empty request map.
     */
    public void uploadFile(HashMap<String, File> files) {
        // 1.创建一个Map来接收所有的请求参数
        Map<String, RequestBody> mFileRequest = new HashMap<>();

        // 创建一个mBuilder 用来接收所有的Part
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Counts files in iteration order and gives each progress listener its index; HashMap
        // order is not fixed, so the same file can get a different index on another call.
        int i = 0;

        // 将文件全部放入 ：key filename value file

        for (String key : files.keySet()) {//循环对文件上传进行封装

            Log.e("print", "uploadFile: "+key );

            File file = files.get(key);

            // Copied into a local that never changes, because the anonymous listener can only
            // capture effectively final locals and i changes on every pass.
            int finalI = i;
            UploadFileRequestBody mRequestBody = new UploadFileRequestBody(file, new DefaultProgressListener(file.getAbsolutePath(), finalI) {
                @Override
                protected void allProgress(int percentage, int total, String id) {
                    Log.e("print", id + "上传进度为： " + percentage);
                }
            });

            // The key closes the quoted field name and appends a filename attribute: key avatar
            // and file a.jpg give avatar";filename="a.jpg, so a header written as name="<key>"
            // reads name="avatar";filename="a.jpg".
            mFileRequest.put(key+"\";filename=\"" + file.getName(), mRequestBody);
            mBuilder.addFormDataPart(key, file.getAbsolutePath(), mRequestBody);
            Log.e("print", "uploadFiles: "+key+"----->"+file.getName());
            // A failed size read is only logged, so it cannot stop the remaining files from being
            // added.
            try {
                Log.e("print", "uploadFiles: 文件大小"+ CommonUtils.getFileSize(file));
            } catch (Exception e) {
                e.printStackTrace();
            }
            i++;
        }
        mModel.uploadFiles(mFileRequest)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 View 一起销毁
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
                    @Override
                    public void onNext(NewUploadFileState newUploadFileState) {
                        mRootView.showUploadFiles(newUploadFileState);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler has reported the failure, a failure dialog is
                        // shown as well.
                        DialogUtil.showFail("上传出错");
                    }
                });




    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling follows the base teardown; a request started after this point would build its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
