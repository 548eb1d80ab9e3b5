/*
 * Presenter that sends pet model data and image files to the server and reports each outcome to
 * its view. uploading passes an action name, the current user's token, a row id, a name and an
 * image string to the model, then shows the returned status. uploadFile wraps each file in a
 * progress-reporting body, sends all of them as one map, and decodes the server's reply into an
 * ImageBean. The two methods use different RxJava lines: uploading uses io.reactivex with the
 * shared RxErrorHandler and lifecycle binding, while uploadFile uses rx.* with its own Subscriber.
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
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.uploadfile.DefaultProgressListener;
import com.calmeno.clb.uploadfile.UploadFileRequestBody;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Subscriber;

@ActivityScope
public class AddPetModelPresenter extends BasePresenter<AddPetModelContract.Model, AddPetModelContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber in uploading and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * AddPetModelPresenter_Factory calls this constructor and supplies the six arguments from its
     * providers in this order.
     */
    @Inject
    public AddPetModelPresenter(AddPetModelContract.Model model, AddPetModelContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The lock covers only building and subscribing the chain. The request runs on the io
     * scheduler after this method returns, so two calls can still have requests in flight at the
     * same time.
     */
    public synchronized void uploading(int rowId, String name, String img) {
        // The token is read from the user held by UserManage at the moment of the call. The
        // request runs on the io scheduler, results come back on the main thread, and the
        // lifecycle binding stops delivery once the view's lifecycle ends.
        mModel.uploading("pet_model_add", UserManage.getInstance().getUser().getToken(), rowId , name , img)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String s) {
                // Only a successful result reaches this method; failures go through
                // ErrorHandleSubscriber to the RxErrorHandler.
                mRootView.hideLoading();
                mRootView.showUploadStatus(s);
            }
        });
    }


    /**
     * Each map entry becomes one request part. position numbers the files from 1 in the HashMap's
     * iteration order, which is not the order the caller added them in.
     */
    public void uploadFile(HashMap<String, File> stringFileHashMap) {
        Log.e("print", "uploadFile: " + stringFileHashMap.toString());
        Map<String, RequestBody> map = new HashMap<>();
        int position = 1;
        for (String key : stringFileHashMap.keySet()) {
            Log.e("print", "uploadFile: " + key);
            File file = stringFileHashMap.get(key);
            UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(file, new DefaultProgressListener(key, position) {
                @Override
                protected void allProgress(int progress, int index, String key) {
                    // Turns one file's progress into a running total across files by adding 100
                    // for each earlier file. For index 3 at 40 this gives 40 + 2 * 100 = 240, so
                    // if each file reports 0 to 100, n files run up to n * 100. Index 1 keeps the
                    // raw value.
                    int thisProgress;
                    if (index > 1) {
                        thisProgress = progress + (index - 1) * 100;
                    } else {
                        thisProgress = progress;
                    }
                    LogUtils.d(key + ":" + thisProgress);
                }
            });
            // The map key becomes the part's header text: the field name file and the file name. Two
            // files with the same name give the same key, so the later one replaces the earlier.
            String headerValue = "file\"; filename=\"" + file.getName();
            map.put(headerValue,fileRequestBody);
            position++;
        }

        // mModel.uploadFile is subscribed with an rx.Subscriber, so this chain uses the rx.*
        // schedulers. RxErrorHandler is not involved here, so onError below reports failures to
        // the view itself.
        mModel.uploadFile(map)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {


                    @Override
                    public void onCompleted() {
                        Log.e("print", "onCompleted: --");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("print", "onError: ");
                        LogUtils.d("uploadFile:" + e.getMessage());
                        // Hands the exception message straight to the view.
                        mRootView.uploadFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Gson gson = new Gson();
                        try {
                            // The body is read once with string(), which can throw the IOException
                            // caught below.
                            ReceiveData.BaseResponse baseResponse = gson.fromJson(responseBody.string(),
                                    new TypeToken<ReceiveData.BaseResponse>() {
                                    }.getType());
                            // Success needs Result equal to "0" and a non-empty Data. A "0" result
                            // with empty Data is treated as a failure and shows Message.
                            if (TextUtils.equals("0", baseResponse.Result) && !TextUtils.isEmpty(baseResponse.Data)) {
                                String name = baseResponse.Data;
                                // Data holds Base64 text. The decoded bytes become a String in the
                                // platform default charset, and that String is parsed as ImageBean
                                // JSON.
                                String real_name = new String(Base64.decode(name, Base64.DEFAULT));
                                ImageBean bean = gson.fromJson(real_name, new TypeToken<ImageBean>() {
                                }.getType());
                                Log.e("print", "BaseResponse: " + real_name);
                                LogUtils.d("uploadFile：" + real_name);
                                mRootView.uploadSuccess(bean);
                            } else {
                                String message = baseResponse.Message;
                                mRootView.uploadFail(message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failure while reading the body shows a fixed parse-error message
                            // instead of the exception text.
                            mRootView.uploadFail("数据解析异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the held references are cleared so the presenter keeps
        // none of them after its view is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
