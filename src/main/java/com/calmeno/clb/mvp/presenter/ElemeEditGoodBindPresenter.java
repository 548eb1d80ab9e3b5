/*
 * Builds and sends this screen's network requests and routes each reply back to the view. Each
 * request method takes a parameter map or a file map and gets an Observable from the model. It
 * subscribes on the io scheduler, delivers on the main thread and is tied to the view's lifecycle.
 * An ErrorHandleSubscriber passes errors to the shared RxErrorHandler. The four injected fields
 * are set only after the constructor returns and are cleared in onDestroy, so the request methods
 * are meant to be called between those two points.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.calmeno.clb.mvp.contract.ElemeEditGoodBindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.uploadfile.DefaultProgressListener;
import com.calmeno.clb.uploadfile.UploadFileRequestBody;
import com.calmeno.clb.utils.CommonUtils;
import com.calmeno.clb.utils.DialogUtil;

import io.reactivex.Observable;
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
public class ElemeEditGoodBindPresenter extends BasePresenter<ElemeEditGoodBindContract.Model, ElemeEditGoodBindContract.View> {
    /**
     * Given to every ErrorHandleSubscriber here, so any request started after onDestroy would
     * build its subscriber with null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Supplies the context for the failure toast in requestSaveBindData.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ElemeEditGoodBindPresenter(ElemeEditGoodBindContract.Model model, ElemeEditGoodBindContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Uploads every file in the map as one multipart request. imgtype is not sent; it is handed
     * back unchanged with the result in showUploadFiles. No loading indicator is shown here,
     * unlike the other requests.
     */
    public void uploadFile(HashMap<String, File> fileHashMap, int imgtype) {


        Map<String, RequestBody> requestBodyMap = new HashMap<>();


        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Index given to each progress listener: 0, 1, 2… in HashMap iteration order, which need
        // not match the order the caller inserted the files.
        int i = 0;
        for (String key : fileHashMap.keySet()) {
            // 获取文件
            Log.e("print", "uploadFile: " + key);
            // A null file value would fail at getAbsolutePath just below, before any request is
            // sent.
            File file = fileHashMap.get(key);
            final UploadFileRequestBody fileRequestBody =
                    new UploadFileRequestBody(file, new DefaultProgressListener(file.getAbsolutePath(), i++) {
                        @Override
                        protected void allProgress(int progress, int index, String filePath) {
                            // 这里可以获得进度
                            Log.e("print", filePath + "上传进度为： " + progress);
                        }
                    });

            mBuilder.addFormDataPart(key, file.getAbsolutePath(), fileRequestBody);
            Log.e("print", "uploadFiles: " + key + "----->" + file.getName());
            // The size lookup only feeds a log line, so its exception is caught and the upload
            // continues.
            try {
                Log.e("print", "uploadFiles: 文件大小" + CommonUtils.getFileSize(file));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The map key carries the filename inside the part name. For key "img" and file
            // photo.jpg the key becomes img";filename="photo.jpg. When it is wrapped in name="…"
            // this yields name="img";filename="photo.jpg".
            requestBodyMap.put(key + "\";filename=\"" + file.getName(), fileRequestBody);


        }


        Observable<NewUploadFileState> observable = mModel.uploadFiles(requestBodyMap);
        // In RxJava the subscribeOn closest to the source wins, so subscription runs on io and the
        // later main-thread subscribeOn has no effect. On failure, super.onError lets the shared
        // handler act first, and then a failure dialog is shown.
        observable.subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
            @Override
            public void onNext(NewUploadFileState uploadFileState) {
                mRootView.showUploadFiles(uploadFileState, imgtype);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                DialogUtil.showFail("上传出错");
            }
        });
    }

    /**
     * Shows the loading indicator, passes the goods-type reply to the view, then hides the
     * indicator.
     */
    public void requestGoodsTypeData(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        Observable<ElemeGoodsTypeBean> disRate = mModel.requestGoodsTypeData(hashMap);
        // On error, onNext never runs, so onError dismisses the loading indicator.
        disRate.subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ElemeGoodsTypeBean>(mErrorHandler) {
            @Override
            public void onNext(ElemeGoodsTypeBean response) {
                mRootView.getGoodsTypeResult(response);
                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }
        });

    }

    /**
     * Saves the binding. It reports success only when result is "0" and data is neither empty nor
     * the literal text "null". For example, result "0" with data "null" reports false. On any
     * other reply the server message is toasted, and "" + msg turns a null message into the text
     * "null".
     */
    public void requestSaveBindData(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        Observable<ReceiveData.BaseResponse> disRate = mModel.requestSaveBindData(hashMap);
        disRate.subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(ReceiveData.BaseResponse response) {
                if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    mRootView.getSaveBindDataResult(true);
                } else {
                    mRootView.getSaveBindDataResult(false);
                    ToastUtils.s(mApplication.getBaseContext(), "" + response.msg);
                }

                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }

    /**
     * Unlike requestGoodsTypeData, the loading indicator is hidden before the reply reaches the
     * view.
     */
    public void requestMeituanBindInfoData(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        Observable<MeituanBindInfoBean> disRate = mModel.requestMeituanBindInfoData(hashMap);
        disRate.subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<MeituanBindInfoBean>(mErrorHandler) {
            @Override
            public void onNext(MeituanBindInfoBean response) {
                mRootView.hideLoading();
                mRootView.getMeituanBindInfoDataResult(response);

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }
        });

    }

    /**
     * Uses the model's generic requestData call and applies the same success test as
     * requestSaveBindData, but shows no toast on failure.
     */
    public void requestSynStockData(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        Observable<ReceiveData.BaseResponse> disRate = mModel.requestData(hashMap);
        disRate.subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(ReceiveData.BaseResponse response) {
                if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    mRootView.getSynData(true);
                } else {
                    mRootView.getSynData(false);
                }

                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }

    /**
     * Drops the injected references once the presenter is destroyed; super.onDestroy runs first so
     * the base class tears down while they are still set.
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
