/*
 * Reads and saves several groups of shop settings and reads the automatic reminder. It also asks
 * for the media permissions the image picker needs and uploads the picked images. Each load or
 * save is one model call, run on the io scheduler, delivered on the main thread and bound to the
 * view's lifecycle. Loads report only their result, while saves wrap the call in the loading
 * indicator and close it on success or failure. The upload takes a separate path with its own
 * subscriber: it reports progress while files are sent and parses the server's reply itself.
 */
package com.calmeno.clb.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SettingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AutoRemind;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;
import com.calmeno.clb.uploadfile.DefaultProgressListener;
import com.calmeno.clb.uploadfile.UploadFileRequestBody;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

/**
 * Presenter of the shop settings (shop, WeChat, printer, boarding contract and SMS), the automatic
 * reminder and the settings pictures. Loads run quietly, because TabMainActivity also uses them in the
 * background; saves show the loading dialog.
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * This takes no token, unlike the other loads here. A failure goes only to the error handler
     * and showAutoRemind is not called.
     */
    public void autoRemind() {
        mModel.autoRemind()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AutoRemind>(mErrorHandler) {
                    @Override
                    public void onNext(AutoRemind result) {
                        mRootView.showAutoRemind(result);
                    }
                });
    }

    /**
     * A failed load reaches only the error handler; SettingInfoResult is then never called, so the
     * view keeps its old values.
     */
    public void SettingInfo(String token) {
        mModel.SettingInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Setting>(mErrorHandler) {
                    @Override
                    public void onNext(Setting result) {
                        mRootView.SettingInfoResult(result);
                    }
                });
    }

    /**
     * The indicator shown here is closed in both onNext and onError below, so a failed save does
     * not leave it open.
     */
    public void SaveSettingInfo(Setting info) {
        mRootView.showLoading();
        mModel.SaveSettingInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.SaveInfoResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * This is a quiet load like the others: no indicator, and errors reach only the shared
     * handler.
     */
    public void WeiXinInfo(String token) {
        mModel.WeiXinInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeiXinInfo>(mErrorHandler) {
                    @Override
                    public void onNext(WeiXinInfo result) {
                        mRootView.WeiXinInfoResult(result);
                    }
                });
    }

    /**
     * The server's boolean answer reaches the view through SaveWeiXin; the indicator is closed on
     * both outcomes.
     */
    public void SaveWeiXinInfo(WeiXinInfo info) {
        mRootView.showLoading();
        mModel.SaveWeiXinInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.SaveWeiXin(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * A quiet load; on failure PrinterInfoResult is not called.
     */
    public void PrinterInfo(String token) {
        mModel.PrinterInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PrinterInfo>(mErrorHandler) {
                    @Override
                    public void onNext(PrinterInfo result) {
                        mRootView.PrinterInfoResult(result);
                    }
                });
    }

    /**
     * The printer object is sent as given and the view gets the boolean answer through
     * SavePrinter.
     */
    public void SavePrinterInfo(PrinterInfo info) {
        mRootView.showLoading();
        mModel.SavePrinterInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.SavePrinter(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * A quiet load; on failure FosterPrintResult is not called.
     */
    public void FosterPrint(String token) {
        mModel.FosterPrint(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FosterPrint>(mErrorHandler) {
                    @Override
                    public void onNext(FosterPrint result) {
                        mRootView.FosterPrintResult(result);
                    }
                });
    }

    /**
     * Only this save takes a token beside the object; the other saves send the object alone.
     */
    public void SaveFosterPrint(FosterPrint info, String token) {
        mRootView.showLoading();
        mModel.SaveFosterPrint(info, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.SaveFosterPrintResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * A quiet load; on failure SMSInfoResult is not called.
     */
    public void SMSInfo(String token) {
        mModel.SMSInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SMSInfo>(mErrorHandler) {
                    @Override
                    public void onNext(SMSInfo result) {
                        mRootView.SMSInfoResult(result);
                    }
                });
    }

    /**
     * The view callback also has the name SaveSMSInfo, but it is the view's method receiving the
     * boolean answer, not a recursive call.
     */
    public void SaveSMSInfo(SMSInfo info) {
        mRootView.showLoading();
        mModel.SaveSMSInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.SaveSMSInfo(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks for the camera and storage permissions the image picker needs; the screen gets what back
     * once all are granted.
     */
    public void getImagesMedia(final String what) {
        // All three permissions are requested in one go through the view's RxPermissions instance.
        // The what tag is captured and returned unchanged, so one screen can tell several pickers
        // apart.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onRequestMediaPermissionSuccess(what);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Plain and permanent denial both end in a message only;
                // onRequestMediaPermissionSuccess is not called, so no picker opens.
                mRootView.showMessage("Request permissons failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Request permissons failure AskNeverAgain");
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Uploads the picked images as file parts; the view gets the overall progress (earlier files count
     * as done), then the uploaded image or the failure message. The model's upload is an RxJava 1
     * call, so it is subscribed with RxJava 1 schedulers and a plain Subscriber.
     */
    public void uploadFile(HashMap<String, File> fileMap) {
        // Maps each part name to its streaming body; the model sends the whole map as one request.
        Map<String, RequestBody> parts = new HashMap<>();
        // The total file count is captured once for the progress formula and made final so the
        // listener below can read it.
        final int count = fileMap.size();
        // Each file's 1-based position follows the map's iteration order and is handed to its
        // listener, so files before it count as finished.
        int index = 1;
        for (String key : fileMap.keySet()) {
            File file = fileMap.get(key);
            // Each file gets its own listener tagged with its map key and position; the listener
            // reports that file's own progress.
            UploadFileRequestBody body = new UploadFileRequestBody(file, new DefaultProgressListener(key, index) {
                @Override
                protected void allProgress(int progress, int currentIndex, String name) {
                    // Progress is summed across files in hundredths. With three files and the
                    // second at 50, done = 50 + 100 = 150, and the view gets 150 * 100 / 300 = 50.
                    // The int cast drops any fraction.
                    int done = progress + (currentIndex - 1) * 100;
                    mRootView.uploadProgress((int) (done * 100d / (count * 100d)));
                }
            });
            // The key ends the part name's quotes early and opens a filename attribute, so when it
            // is written inside a quoted name the part carries the file's own name. Files with the
            // same name share a key, and the later one replaces the earlier part.
            parts.put("file\"; filename=\"" + file.getName(), body);
            index++;
        }
        // The indicator opens only after every part is built; onNext and onError below both close
        // it.
        mRootView.showLoading();
        mModel.uploadFile(parts)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        // The throwable's own message goes to the view as is and may be null.
                        mRootView.uploadFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        mRootView.hideLoading();
                        try {
                            Gson gson = new Gson();
                            // The body is read once as text and parsed into the common reply
                            // envelope, which carries Result, Message and Data.
                            ReceiveData.BaseResponse response = gson.fromJson(responseBody.string(), ReceiveData.BaseResponse.class);
                            // Success needs Result equal to "0" and a non-empty Data;
                            // TextUtils.equals also accepts a null Result without throwing.
                            if (response != null && TextUtils.equals("0", response.Result) && !TextUtils.isEmpty(response.Data)) {
                                // Data holds Base64 text whose decoded bytes are the image JSON.
                                // new String decodes them with the platform default charset.
                                String json = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                mRootView.uploadSuccess(gson.fromJson(json, ImageBean.class));
                            } else {
                                // Any other reply fails with the server's Message, or with a fixed
                                // fallback text when the reply or its message is missing.
                                mRootView.uploadFail(response == null || response.Message == null ? "上传失败" : response.Message);
                            }
                        } catch (IOException e) {
                            // Reading the body threw, and this is reported with a fixed
                            // parse-failure text instead of the exception's message.
                            mRootView.uploadFail("数据解析异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Teardown runs first, then the helpers are nulled; permission requests and loads after
        // this would get a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
