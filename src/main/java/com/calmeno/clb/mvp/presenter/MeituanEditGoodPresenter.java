/*
 * Backs the goods edit screen by uploading image files. uploadFile wraps each file of the given
 * map in a progress-reporting body and keys it by form name plus filename. It then sends the map
 * through the model on the io scheduler and delivers the result to the view on the main thread,
 * bound to the view's lifecycle. A failure passes through the injected error handler and then a
 * fail dialog. No loading indicator is shown. onDestroy drops the injected references after the
 * base class's teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MeituanEditGoodContract;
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

@ActivityScope
public class MeituanEditGoodPresenter extends BasePresenter<MeituanEditGoodContract.Model, MeituanEditGoodContract.View> {
    /**
     * Every upload subscriber is built with this handler, so errors pass through the app-wide
     * handling before the fail dialog.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The base class receives the model and view, and uploadFile reaches them as mModel and
     * mRootView.
     */
    @Inject
    public MeituanEditGoodPresenter(MeituanEditGoodContract.Model model,
                                       MeituanEditGoodContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected objects once the base teardown has run, so the presenter no longer
     * keeps them alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 上传文件
     */
    public void uploadFile(HashMap<String, File> hashMap1) {
        // Only the entries put into requestBodyMap are sent to the model.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        //创建一个表单
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Listener ids start at 0 and rise by one per key in HashMap iteration order, which is
        // unspecified.
        int count = 0;
        for (String s : hashMap1.keySet()) {
            Log.e("print", "uploadFile: " + s);
            File old_file = hashMap1.get(s);
            // Progress is only logged as a percentage per file path.
            RequestBody requestFile = new UploadFileRequestBody(old_file, new DefaultProgressListener(old_file.getAbsolutePath(), count++) {
                @Override
                protected void allProgress(int percent, int id, String filePath) {
                    Log.e("print", filePath + "上传进度为： " + percent);
                }
            });
            //为表单添加文件
            requestBody.addFormDataPart(s, old_file.getAbsolutePath(), requestFile);

            Log.e("print", "uploadFiles: " + s + "----->" + old_file.getName());
            try {
                // The size is read only for logging; an exception is printed and the loop goes on
                // to the next file.
                Log.e("print", "uploadFiles: " + "文件大小" + CommonUtils.getFileSize(old_file));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For key "img" and file "a.jpg" the key becomes img";filename="a.jpg. Written inside
            // a part's quoted name, this also gives the part filename="a.jpg".
            requestBodyMap.put(s + "\";filename=\"" + old_file.getName(), requestFile);
        }


        // Runs the request on io and the callbacks on the main thread, and ends the subscription
        // with the view's lifecycle.
        mModel.uploadFiles(requestBodyMap)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
                    @Override
                    public void onNext(NewUploadFileState data) {

                        // Unlike the bind screen's upload, no image-type value is passed back; the
                        // view receives only the server's upload state.
                        mRootView.showUploadFiles(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The injected error handler sees the error first, then a fail dialog is
                        // shown.
                        super.onError(t);
                        DialogUtil.showFail("上传出错");
                    }
                });
    }

}
