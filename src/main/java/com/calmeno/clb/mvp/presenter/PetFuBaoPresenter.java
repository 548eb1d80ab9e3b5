/*
 * Presenter for an upload screen that turns maps of files into multipart request bodies with
 * per-file progress listeners, sends them through the model, and reports progress, parsed results
 * and failures back to the view. uploadFiles and getToken use the io.reactivex types with
 * lifecycle binding and the shared RxErrorHandler. uploadFile2 and uploadFile use the older rx
 * Subscriber and handle their own errors. uploadFiles and getToken read mErrorHandler, which
 * onDestroy clears, so neither may be called after it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PetFuBaoContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.UploadFileState;
import com.calmeno.clb.mvp.model.entity.UploadPicResult;
import com.calmeno.clb.mvp.model.entity.YSToken;
import com.calmeno.clb.uploadfile.DefaultProgressListener;
import com.calmeno.clb.uploadfile.UploadFileRequestBody;
import com.calmeno.clb.utils.CommonUtils;
import com.calmeno.clb.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class PetFuBaoPresenter extends BasePresenter<PetFuBaoContract.Model, PetFuBaoContract.View> {

    /**
     * Shared by the ErrorHandleSubscriber in uploadFiles and getToken; it is null once onDestroy
     * has run.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used here only as the Toast context when uploadFiles fails.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this through PetFuBaoPresenter_Factory, which supplies the six values in this
     * parameter order.
     */
    @Inject
    public PetFuBaoPresenter(PetFuBaoContract.Model model, PetFuBaoContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Uploads every entry of picMap in one request and only logs the outcome on success. A failed
     * call, or a response whose Result is not "0" or whose Data is empty, reaches the view through
     * uploadFail. An empty map still sends a request with no parts.
     */
    public void uploadFile2(Map<String, File> picMap) {
        Log.e("print", "uploadFile: " + picMap.toString());
        Map<String, RequestBody> body = new HashMap<>();
        int size = picMap.size();
        // Numbers files from 1 in the map's iteration order; the number is handed to each listener
        // and comes back as id.
        int i =1;
        for (String key : picMap.keySet()) {
            Log.e("print", "uploadFile: " + key);
            File file = picMap.get(key);
            UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, new DefaultProgressListener(key, i) {
                @Override
                protected void allProgress(int progress, int id, String key) {
                    // Turns per-file progress into a running total across files, adding 100 per
                    // earlier file: the third file at progress 40 logs 40 + 100 * 2 = 240.
                    int allProgress = progress;
                    if (id > 1) {
                        allProgress = progress + 100 * (id - 1);
                    }
                    LogUtils.d(key + ":" + allProgress);
                }
            });
            // The key packs the field name file and the map key, as the file name, around embedded
            // quotes, so it is written into the part's Content-Disposition header as-is. Changing
            // the quoting changes what the server parses.
            body.put("file\"; filename=\"" + key, uploadFileRequestBody);
            i++;
        }

        // Errors bypass RxErrorHandler and go straight to the view with the exception's message,
        // which may be null.
        mModel.uploadFile2(body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.e("print", "onCompleted: --");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("print", "onError: ");
                        LogUtils.d("uploadFile:" + e.getMessage());
                        mRootView.uploadFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        Gson gson = new Gson();
                        try {
                            // body.string() reads the whole response, and its IOException is the
                            // only failure caught below, reported to the view as a parse error.
                            ReceiveData.BaseResponse baseResponse = gson.fromJson(body.string(), new TypeToken<ReceiveData.BaseResponse>() {
                            }.getType());
                            // Success needs both Result equal to "0" and non-empty Data; if either
                            // fails, the server's Message is handed to the view.
                            if (!TextUtils.equals("0", baseResponse.Result) || TextUtils.isEmpty(baseResponse.Data)) {
                                String msg = baseResponse.Message;
                                mRootView.uploadFail(msg);
                            } else {
                                //把base64的字符串转成byte数组
                                byte[] bitmapArray = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                                //再把byte数组转成字符串
                                String bitmap = new String(bitmapArray);
                                //将多张返回字符串的图片映射成对象
                                ImageBean bit = gson.fromJson(bitmap, new TypeToken<ImageBean>() {
                                }.getType());
                                Log.e("print", "BaseResponse: " + bitmap);
                                LogUtils.d("uploadFile：" + bitmap);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mRootView.uploadFail("数据解析异常");
                        }
                    }
                });
    }

    /**
     * Upload for the token-based endpoint. The loader is shown first and hidden on completion or
     * error.
     */
    public void uploadFiles(String token, Map<String, File> mapInfo) {
        mRootView.showLoading();
        Map<String, RequestBody> body = new HashMap<>();
        // Numbers files from 0 here, unlike uploadFile2. Each listener's id is passed with the
        // total file count to uploadProgress, so with three files the second reports id 1 of 3.
        int i = 0;
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (String key : mapInfo.keySet()) {
            Log.e("print", "uploadFile: " + key);
            File file = mapInfo.get(key);
            // This listener is keyed by the file's absolute path rather than by the map key.
            UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, new DefaultProgressListener(file.getAbsolutePath(), i) {
                @Override
                protected void allProgress(int progress, int id, String key) {
                    mRootView.uploadProgress(id, mapInfo.size(), progress);
                }
            });

            multipartBuilder.addFormDataPart(key, file.getAbsolutePath(), uploadFileRequestBody);

            Log.e("print", "uploadFiles: " + key + "----->" + file.getName());
            // getFileSize may throw; the failure is only printed, so a file whose size cannot be
            // read still gets uploaded.
            try {
                Log.e("print", "uploadFiles: 文件大小" + CommonUtils.getFileSize(file));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The map key packs the form name and the file's own name around embedded quotes: key
            // "img" with file "p.png" yields img";filename="p.png, with no space after the
            // semicolon, unlike uploadFile2.
            body.put(key + "\";filename=\"" + file.getName(), uploadFileRequestBody);
            i++;
        }

        // Uses the io.reactivex schedulers to match the model's return type; bindToLifecycle ties
        // the subscription to the view so it ends with the view.
        mModel.uploadFiles(token, body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UploadFileState>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the RxErrorHandler process the error first; then the
                        // loader is hidden and a short toast is shown.
                        super.onError(t);
                        mRootView.hideLoading();
                        Toast.makeText(mApplication, "上传出错", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Log.e("print", "onComplete: ");
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(UploadFileState fileState) {

                        // Each emitted UploadFileState goes straight to the view; the loader stays
                        // visible until onComplete.
                        mRootView.showUploadFileState(fileState);
                    }
                });
    }

    /**
     * Uploads one picture as a form with three text fields and a picFile part, then hands the
     * parsed UploadPicResult to the view. Errors only hide the loader and show no message.
     */
    public void uploadFile(String token, String type, File file) {
        mRootView.showLoading();

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("token", token);
        multipartBuilder.addFormDataPart("superUsercode", "demo_superuser");
        multipartBuilder.addFormDataPart("picType", type);
        //file
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        multipartBuilder.addFormDataPart("picFile", file.getName(), requestBody);
        // Only the parts list is handed to the model; the built body's boundary and content type
        // are not passed on.
        List<MultipartBody.Part> parts = multipartBuilder.build().parts();


        mModel.upLoadingPic(parts)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The loader is hidden here and again in onCompleted, so hideLoading must
                        // tolerate being called twice.
                        mRootView.hideLoading();
                        // If reading the bytes fails, the view is told the upload failed.
                        String json = "";
                        try {
                            // bytes() reads the whole body, and new String decodes it with the
                            // platform default charset.
                            json = new String(responseBody.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                            mRootView.uploadFail("数据解析异常");
                            return;
                        }
                        Gson gson = new Gson();
                        Type type = new TypeToken<UploadPicResult>() {
                        }.getType();
                        // For an empty body Gson returns null, and that null is passed to
                        // showUploadPicResult as is.
                        UploadPicResult result = gson.fromJson(json, type);
                        mRootView.showUploadPicResult(result);
                    }
                });
    }

    /**
     * Requests a token with the action name "getToken" and the current user's token, read from
     * UserManage at call time. The result goes to showToken, and errors are left to
     * RxErrorHandler.
     */
    public void getToken() {
        mModel.getToken("getToken", UserManage.getInstance().getUser().getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YSToken>(mErrorHandler) {

                    @Override
                    public void onNext(YSToken data) {
                        mRootView.showToken(data);
                    }
                });
    }

    /**
     * The base teardown runs first, then the injected references are dropped; afterwards
     * mErrorHandler is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
