/*
 * Backs the printer management screen: it requests camera and storage permissions, uploads image
 * files with combined progress, and reads and saves the printer configuration. Every result goes
 * back through the view interface. The upload uses RxJava 1 types, which are the imported
 * Subscriber and schedulers. The printer configuration calls use RxJava 2 with the same lifecycle
 * binding and ErrorHandleSubscriber pattern as PrepaidRecordsPresenter; they spell out the
 * scheduler class names fully to avoid clashing with those imports. The injected helpers are
 * released in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PrintContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.uploadfile.DefaultProgressListener;
import com.calmeno.clb.uploadfile.UploadFileRequestBody;
import com.calmeno.clb.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 打印机管理
 */
@ActivityScope
public class PrintPresenter extends BasePresenter<PrintContract.Model, PrintContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public PrintPresenter(PrintContract.Model model, PrintContract.View rootView, RxErrorHandler handler,
                          Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 依次请求拍照、读取和写入存储权限
     */
    public void getImagesMedia(String title) {
        // The three requests are nested: camera first, then read storage inside its success
        // callback, then write storage inside that one. Only when all three are granted does the
        // view get onRequestMediaPermissionSuccess with the caller's title. The first denial shows
        // a message and ends the chain, with a separate message when the user chose not to be
        // asked again.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                LogUtils.d("launchCamera");
                PermissionUtil.readExternalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        LogUtils.d("readExternalStorage");
                        // Each step reuses the view's RxPermissions object and reports request
                        // errors to the shared handler.
                        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                LogUtils.d("writeExternalStorage");
                                mRootView.onRequestMediaPermissionSuccess(title);
                            }

                            @Override
                            public void onRequestPermissionFailure(List<String> permissions) {
                                mRootView.showMessage("Request permissons failure");
                            }

                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                mRootView.showMessage("Request permissons failure AskNeverAgain");
                            }
                        }, mRootView.getRxPermissions(), mErrorHandler);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        mRootView.showMessage("Request permissons failure");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        mRootView.showMessage("Request permissons failure AskNeverAgain");
                    }
                }, mRootView.getRxPermissions(), mErrorHandler);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissons failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Request permissons failure AskNeverAgain");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 上传文件
     */
    public void uploadFile(HashMap<String, File> map) {
        Log.e("print", "uploadFile:------- " + map.toString());
        // Builds one multipart body per file, each wrapped so that it reports its own upload
        // progress.
        Map<String, RequestBody> paramsMap = new HashMap<>();
        int i = 1;//文件序号从1开始
        // The file count, which combines with each file's index to turn per-file percentages into
        // an overall one.
        int maxI = map.size();
        // Numbering follows the map's key iteration order, which for a HashMap need not match the
        // order the files were added.
        for (String key : map.keySet()) {
            Log.e("print", "uploadFile:====== " + key);
            File file = map.get(key);
            //自定义上传文件进度监听
            UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, new DefaultProgressListener(key, i) {
                // A file's 0 to 100 progress is shifted up by 100 for each file numbered before
                // it, then scaled against files times 100. With 3 files and the second file at 50,
                // that gives 50+100 = 150, and 150/300*100 = 50 percent overall.
                @Override
                protected void allProgress(int progress, int index, String tag) {
                    //各文件分别上传进度为 progress/100 所有文件上传总进度为 文件数*100
                    if (index > 1) {
                        progress += (index - 1) * 100;
                    }
                    LogUtils.d(tag + ":" + progress);
                    // The 1. factor and the double max make the division fractional; the result is
                    // then truncated to a whole percent.
                    double max = maxI * 100;
                    mRootView.uploadProgress((int) (progress * 1. / max * 100));
                }
            });
            paramsMap.put("file\"; filename=\"" + file.getName(), uploadFileRequestBody);
            i++;
        }

        // This call is not bound to the view's lifecycle and does not use the shared error
        // handler; failures reach the view through onError below.
        mModel.uploadFile(paramsMap)
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定Subscriber的回调发生在主线程
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d("完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.d("uploadFile:" + throwable.getMessage());
                        mRootView.uploadFail(throwable.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Gson convert = new Gson();
                        ReceiveData.BaseResponse baseResponse;
                        try {
                            // The body is parsed in two stages: first the outer BaseResponse, then
                            // its Data field.
                            String string = responseBody.string();
                            //Gson解析
                            baseResponse = convert.fromJson(string, new TypeToken<ReceiveData.BaseResponse>() {
                            }.getType());
                            // Success needs both a Result of "0" and non-empty Data; Data is
                            // Base64 text that decodes to JSON for an ImageBean. A "0" result with
                            // empty Data is therefore reported as a failure carrying the server's
                            // Message.
                            if (TextUtils.equals("0", baseResponse.Result) && !TextUtils.isEmpty(baseResponse.Data)) {
                                String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                ImageBean imageBean = convert.fromJson(json, new TypeToken<ImageBean>() {
                                }.getType());
                                Log.e("print", "BaseResponse: " + json);
                                LogUtils.d("uploadFile：" + json);
                                mRootView.uploadSuccess(imageBean);
                            } else {
                                String message = baseResponse.Message;
                                mRootView.uploadFail(message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mRootView.uploadFail("数据解析异常");
                        }
                    }
                });
    }

    /**
     * 获取打印机配置
     */
    public void PrinterInfo(String StoreID) {
        // Delivers the configuration for the given store to the view; errors go to the shared
        // handler and never call PrinterInfoResult.
        mModel.PrinterInfo(StoreID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//设置io线程
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//指定Subscriber的回调发生在主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PrinterInfo>(mErrorHandler) {
                    @Override
                    public void onNext(PrinterInfo printerInfo) {
                        mRootView.PrinterInfoResult(printerInfo);
                    }
                });
    }

    /**
     * 保存打印机配置
     */
    public void SavePrinterInfo(PrinterInfo printerInfo) {
        // The view gets the Boolean the model emits as the save outcome; request errors go to the
        // shared handler instead.
        mModel.SavePrinterInfo(printerInfo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//设置io线程
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//指定Subscriber的回调发生在主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        mRootView.SavePrinter(b);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so these objects are no longer held once the screen
        // closes.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
