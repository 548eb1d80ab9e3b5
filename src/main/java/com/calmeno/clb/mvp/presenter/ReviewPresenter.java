/*
 * Drives a view that picks media, looks up provinces and cities, uploads files, submits
 * verification data, registers a shop and places phone calls. Permission-gated actions chain
 * runtime permission requests through PermissionUtil and call the view back only after every
 * request in the chain is granted. Network actions subscribe to a model call on an IO thread,
 * observe the result on the main thread and hand it to the view's matching render or upload
 * callback. Errors go through the shared RxErrorHandler, and the injected collaborators stay in
 * fields until onDestroy sets them to null.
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
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.uploadfile.DefaultProgressListener;
import com.calmeno.clb.uploadfile.UploadFileRequestBody;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Subscriber;

/**
 * One instance is kept for the lifetime of the activity scope it is injected into.
 */
@ActivityScope
public class ReviewPresenter extends BasePresenter<ReviewContract.Model, ReviewContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber and permission request below, so errors from all of
     * them are reported through the same handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ReviewPresenter(ReviewContract.Model model, ReviewContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Requests camera, then read-storage, then write-storage permission, starting each request
     * only after the previous one succeeds. A denial at any step shows a message and ends the
     * chain.
     */
    public void getImagesMedia(final String title) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                LogUtils.d("launchCamera");
                PermissionUtil.readExternalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        LogUtils.d("readExternalStorage");
                        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                LogUtils.d("writeExternalStorage");
                                // The title reaches the view only here, after all three grants, so
                                // the view can open the source it names.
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
     * isFror chooses the indicator. When true, the full loading view is shown and hidden; when
     * false, the load-more indicator is started and ended instead.
     */
    public void getProvinceList(boolean isFror, String code) {
        mModel.getProvinceList(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (isFror) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate runs after onComplete or onError, so the indicator closes
                    // on failure too. It does not run when the lifecycle binding disposes the
                    // stream.
                    if (isFror) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<City>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<City> list) {
                        // The list is delivered as one item. Failures bypass this and go to
                        // mErrorHandler.
                        mRootView.rendProvinceList(list);
                    }
                });
    }

    /**
     * Same thread and indicator handling as getProvinceList, but with no retry, so a failure goes
     * straight to the error handler.
     */
    public void getCityList(boolean isFror, String id, String code) {
        mModel.getCityList(id, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isFror) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isFror) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<City>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<City> list) {
                        mRootView.rendCityList(list);
                    }
                });
    }


    /**
     * Wraps every file in a progress-reporting body and sends them all in one request. Progress is
     * reported to the view as a single 0–100 value across all files. The parsed result goes to
     * uploadSuccess, or the server message or error goes to uploadFail.
     */
    public void uploadFile(HashMap<String, File> fileHashMap) {
        Map<String, RequestBody> maps = new HashMap<>();
        // size is captured for the listeners so that each file can be scaled to its share of the
        // total.
        int size = fileHashMap.size();
        Log.e("print", "uploadFile:sssssssssssssssss ");
        // The 1-based position of each file in iteration order, handed to its listener as
        // currentIndex.
        int i = 1;
        for (String key : fileHashMap.keySet()) {
            Log.e("print", "uploadFile: " + key);
            File file = fileHashMap.get(key);
            UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, new DefaultProgressListener(key, i) {
                @Override
                protected void allProgress(int progress, int currentIndex, String name) {
                    // progress of earlier files counts as 100 each
                    if (currentIndex > 1) {
                        // Example: with 3 files, 50% into file 2 gives 50 + 1*100 = 150 of a
                        // possible 300.
                        progress += (currentIndex - 1) * 100;
                    }
                    LogUtils.d(name + ":" + progress);
                    // Continuing the example, 150 / 300 * 100 reports 50 to the view. Doubles
                    // avoid integer division truncating to 0 before scaling.
                    mRootView.uploadProgress((int) (progress * 1d / (size * 100d) * 100));
                }
            });
            // The quotes in the key append a filename to the multipart part named "file". Files
            // with the same name map to one key, and the later one replaces the earlier.
            maps.put("file\"; filename=\"" + file.getName(), uploadFileRequestBody);
            i++;
        }


        // This call uses RxJava 1 schedulers and a plain Subscriber, so there is no lifecycle
        // binding and no RxErrorHandler. Failures reach the view only through onError below.
        mModel.uploadFile(maps)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d("完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("uploadFile:" + e.getMessage());
                        mRootView.uploadFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBod) {
                        // The loading view is hidden when a response arrives, whatever it
                        // contains.
                        mRootView.hideLoading();
                        Gson gson = new Gson();
                        ReceiveData.BaseResponse base;
                        try {
                            base = gson.fromJson(responseBod.string(), new TypeToken<ReceiveData.BaseResponse>() {
                            }.getType());
                            Log.e("print", "onNext: " + base.toString());

                            // Success needs Result to be exactly "0" and a non-empty Data.
                            // Otherwise the server's Message is passed to uploadFail.
                            if (TextUtils.equals("0", base.Result) && !TextUtils.isEmpty(base.Data)) {
                                // Data holds Base64 text that decodes to the JSON of an ImageBean,
                                // parsed with the same Gson instance.
                                String ds = new String(Base64.decode(base.Data, Base64.DEFAULT));
                                ImageBean data = gson.fromJson(ds, new TypeToken<ImageBean>() {
                                }.getType());
                                Log.e("print", "BaseResponse: " + ds);
                                LogUtils.d("uploadFile：" + ds);
                                mRootView.uploadSuccess(data);
                            } else {
                                String message = base.Message;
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
     * Passes its nine arguments to the model unchanged and in the same order. The Boolean result
     * goes to renderAddResult.
     */
    public void submitVerify(String a, String b, String c, String d, String e, String g, String h, String i, String j) {
        mModel.submitVerify(a, b, c, d, e, g, h, i, j)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.<Boolean>bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean addResult) {
                        mRootView.renderAddResult(addResult);
                    }
                });
    }

    /**
     * Mirrors submitVerify against the model's other endpoint. Both report through
     * renderAddResult, so the view cannot tell which one produced the result.
     */
    public void submitNewVerify(String a, String b, String c, String d, String e, String g, String h, String i, String j) {
        mModel.submitNewVerify(a, b, c, d, e, g, h, i, j)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.<Boolean>bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean addResult) {
                        mRootView.renderAddResult(addResult);
                    }
                });
    }

    /**
     * Sends the shop name and address to the model and hands the returned Shop to
     * renderRegisterShopResult.
     */
    public void RegisterShop(String shopName, String shopAddress) {
        mModel.RegisterShop(shopName, shopAddress)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.<Shop>bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Shop>(mErrorHandler) {
                    @Override
                    public void onNext(Shop data) {
                        mRootView.renderRegisterShopResult(data);
                    }
                });
    }

    /**
     * Requests phone-state permission, then call permission. Only when both are granted is the
     * title passed to onRequestPermissionSuccess, a separate callback from the media flow.
     */
    public void callPhone(final String title) {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        mRootView.onRequestPermissionSuccess(title);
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
     * Calls super first, then drops the references to the injected collaborators so the presenter
     * no longer holds them.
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
