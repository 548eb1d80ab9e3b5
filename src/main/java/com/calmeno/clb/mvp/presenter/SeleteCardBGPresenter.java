/*
 * Presents the card-background screen: it asks the model for background data as a string and
 * uploads a set of files as a multipart map, handing each result to the view. Both requests run
 * their source on an io thread, deliver on the main thread and are bound to the view's lifecycle,
 * so they stop when the view goes away. Errors pass through ErrorHandleSubscriber with the
 * injected RxErrorHandler, so field injection must set mErrorHandler before either method is
 * called; onDestroy clears the injected fields afterwards.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SeleteCardBGContract;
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

@ActivityScope
public class SeleteCardBGPresenter extends BasePresenter<SeleteCardBGContract.Model, SeleteCardBGContract.View> {
    /**
     * Package-private rather than private so that the members injector in this package can assign
     * it after construction; the same holds for the three fields below.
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
    public SeleteCardBGPresenter(SeleteCardBGContract.Model model, SeleteCardBGContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the presenter no longer holds the application or the
        // app manager once its view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getBgData(HashMap map) {
        // Schedulers.io() is the subscribeOn nearest the source, so that is the thread where the
        // request runs.
        mModel.getBgData(map).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        // Loading is hidden on success here and on error in onError below.
                        mRootView.showBgData(s);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    public void uploadFile(HashMap<String, File> files) {

        Map map = new HashMap<>();

        // Position of the current file among the entries, passed to each progress listener: the
        // first file gets 0, the second 1, and so on in the map's iteration order.
        int index = 0;
        MultipartBody.Builder requestBuider = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> key : files.entrySet()) {
            Log.e("print", "uploadFile: " + key.getKey());
            // This is the same File as the entry's value; a null value throws NullPointerException
            // at getAbsolutePath() below.
            File file = files.get(key.getKey());
            UploadFileRequestBody requestBody = new UploadFileRequestBody(file, new DefaultProgressListener(file.getAbsolutePath(), index) {
                @Override
                protected void allProgress(int allOffset, int index, String filePath) {
                    Log.e("print", filePath + "上传进度为： " + allOffset);
                }
            });
            requestBuider.addFormDataPart(key.getKey(), file.getAbsolutePath(), requestBody);
            Log.e("print", "uploadFiles: " + key.getKey() + "----->" + file.getName());
            index++;
            // Only the logged size is guarded here: any exception from getFileSize is printed and
            // the file is still added to the map.
            try {
                Log.e("print", "uploadFiles: 文件大小" + CommonUtils.getFileSize(file));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The key closes the part name's quote and adds a filename attribute, so key "bg" with
            // file "a.jpg" becomes bg";filename="a.jpg. A header written as name="<key>" then
            // carries both the name and the filename.
            map.put(key.getKey() + "\";filename=\"" + file.getName(), requestBody);
        }

        mModel.uploadFiles(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
                    @Override
                    public void onNext(NewUploadFileState newUploadFileState) {
                        mRootView.showUploadFiles(newUploadFileState);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure, a dialog is shown in addition to the handler's default
                        // processing in super.onError; on success only the view is updated.
                        DialogUtil.showFail("上传出错");
                    }
                });
    }
}
