/*
 * Takes a picked image path, decodes it to a size-bounded bitmap, saves that bitmap under the
 * app's root directory and uploads the saved file, then reports the parsed server reply to the
 * view. compressBitmapAndUpload builds an RxJava 1 chain. The decode and save run on the io
 * scheduler, and flatMap swaps the image item for the upload stream from uploadFileObservable.
 * Results are then posted to the main looper before the view's uploadSuccess or uploadFail is
 * called.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.edmodo.cropper.util.AppInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.HeadManageContract;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.ui.activity.TabMainActivity;
import com.calmeno.clb.uploadfile.DefaultProgressListener;
import com.calmeno.clb.uploadfile.UploadFileRequestBody;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@ActivityScope
public class HeadManagePresenter extends BasePresenter<HeadManageContract.Model, HeadManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HeadManagePresenter(HeadManageContract.Model model, HeadManageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     *  描述：压缩头像、上传
     */
    public void compressBitmapAndUpload(ArrayList<String> paths , final ReviewModel reviewModel){
        // Emits at most one item built from the first path only. If paths is null, nothing is
        // emitted and the stream never completes, so the view gets neither success nor fail.
        // An empty root dir or path ends the stream with an error.
        Observable.create(new Observable.OnSubscribe<TabMainActivity.ImageItem>() {

            @Override
            public void call(Subscriber<? super TabMainActivity.ImageItem> subscriber) {

                TabMainActivity.ImageItem item = new TabMainActivity.ImageItem();

                if (paths != null){
                    // Only the first entry is used; any further paths are ignored.
                    String path = paths.get(0);
                    String appRootDir = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    if (!TextUtils.isEmpty(appRootDir) && !TextUtils.isEmpty(path)) {
                        // Passes 480 and 800 as bounds to the decoder; the file saved next is
                        // written from this bitmap, not copied from the source.
                        item.bitmap = BitmapUtils.decodeFile(path, 480, 800);
                        // Keeps the slash with the file name: path /sdcard/DCIM/a.jpg with root
                        // /data/app gives /data/app/a.jpg, so sources sharing a file name map to
                        // one target.
                        String saveDir = appRootDir + path.substring(path.lastIndexOf("/"));
                        LogUtils.d(saveDir);
                        ImageUtil.saveBitmap2File(saveDir, item.bitmap);
                        item.imagePath = saveDir;
                        subscriber.onNext(item);
                        subscriber.onCompleted();
                    } else {
                        LogUtils.d("\u6ca1\u6709\u5b58\u50a8\u7a7a\u95f4");
                        subscriber.onError(new Exception("\u6ca1\u6709\u5b58\u50a8\u7a7a\u95f4"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .flatMap(new Func1<TabMainActivity.ImageItem , Observable<ResponseBody>>() {

                    @Override
                    public Observable<ResponseBody> call(TabMainActivity.ImageItem imageItem) {
                        // Replaces the item with the upload request for its saved copy, not the
                        // original path.
                        return uploadFileObservable(imageItem.imagePath , reviewModel);
                    }
                })
                .observeOn(Schedulers.from(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Posts every emission and terminal event to the main looper so view
                        // callbacks run on the UI thread; a new Handler is made per task.
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                }))
                .subscribe(new Subscriber<ResponseBody>() {

                    @Override
                    public void onError(Throwable e) {
                        // Receives failures from decode/save and from the upload; the message is
                        // passed as is and may be null.
                        mRootView.uploadFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        Gson gson = new Gson();
                        try {
                            ReceiveData.BaseResponse baseResponse = gson.fromJson(
                                    responseBody.string(), new TypeToken<ReceiveData.BaseResponse>() {
                                    }.getType());
                            // Success needs Result exactly "0" and a non-empty Data; "0" with
                            // empty Data falls to the else branch and reports Message.
                            if (TextUtils.equals("0",baseResponse.Result) && !TextUtils.isEmpty(baseResponse.Data)){
                                // Flag 0 is Base64.DEFAULT; the decoded bytes become a string in
                                // the platform default charset and are parsed as an ImageBean.
                                ImageBean imageBean = gson.fromJson(new String(Base64.decode(baseResponse.Data, 0)),
                                        new TypeToken<ImageBean>() {
                                        }.getType());
                                mRootView.uploadSuccess(imageBean);
                            }else {
                                String message = baseResponse.Message;
                                mRootView.uploadFail(message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Reached when reading the response body fails; the view gets a fixed
                            // message instead of the exception text.
                            mRootView.uploadFail("\u6570\u636e\u89e3\u6790\u5f02\u5e38");
                        }
                    }
                });
    }


    /**
     * Wraps the file in a progress-reporting body and asks the model for the upload stream; only
     * the key "file" is ever added.
     */
    private Observable<ResponseBody> uploadFileObservable(String imagePath, ReviewModel reviewModel) {
        File file = new File(imagePath);
        int i = 1;
        Map<String, File> fileParams = new HashMap<>();
        fileParams.put("file", file);
        Map<String, RequestBody> uploadMap = new HashMap<>();
        for (String key : fileParams.keySet()) {
            File realFile = fileParams.get(key);
            UploadFileRequestBody rfb = new UploadFileRequestBody(realFile, new DefaultProgressListener(key, i++) {
                @Override
                protected void allProgress(int currentIndex, int totalProgress, String key) {
                    // Adds 100 for each step before the last: currentIndex 40 with totalProgress 3
                    // becomes 40 + 200 = 240, while totalProgress 1 leaves 40. The value is only
                    // logged.
                    if (totalProgress > 1) {
                        currentIndex = currentIndex + 100 * (totalProgress - 1);
                    }
                    LogUtils.d(key + ":" + currentIndex);
                }
            });
            // The key embeds its own quotes so that, written inside a quoted part name, the header
            // reads name="file"; filename="a.jpg" for a file a.jpg.
            uploadMap.put("file\"; filename=\"" + realFile.getName(), rfb);
        }
        return reviewModel.uploadFile(uploadMap);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four helper references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
