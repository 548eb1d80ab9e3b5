/*
 * Loads and edits the basic print settings, and uploads image files for them. The two settings
 * methods call getReConfig and turn a response with result "0" and a non-empty payload into
 * Base64-decoded text; anything else becomes "". uploadFiles first makes sure RetrofitUrlManager
 * has an "api" domain. It then sends the files with device, time and signature text parts and
 * parses the decoded JSON into a NewUploadFileState. uploadFiles reads the injected Gson inside
 * its mapping, so it depends on that field until onDestroy clears it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.MD5Utils;
import com.calmeno.clb.mvp.contract.NewPrintBaseContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@ActivityScope
public class NewPrintBaseModel extends BaseModel implements NewPrintBaseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintBaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this assignment, any uploadFiles mapping still pending would call fromJson on a
        // null Gson, so upload subscriptions need to end before teardown.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBaseTicketsInfo(HashMap params) {
        Observable<ReceiveData> observable = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReConfig(params);
        Observable<String> map = observable.map(receiveData -> {
            // Success needs result "0" and a payload that is neither empty nor the literal text
            // "null"; all other cases return "".
            if (receiveData.result.equals("0")) {
                if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                    Log.e("print", "getProductList: +基本设置");
                } else {
                    // Decodes with Base64.DEFAULT into a platform-charset string; for example,
                    // data "e30=" becomes "{}".
                    String info = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "基本设置: " + info);
                    return info;
                }
            }
            return "";
        });
        return map;
    }

    @Override
    public Observable getBaseTicketsInfoEdit(HashMap params) {
        Observable<ReceiveData> observable = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReConfig(params);
        Observable<String> map = observable.map(receiveData -> {
            if (receiveData.result.equals("0")) {
                if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                    Log.e("print", "getProductList: +基本设置");
                } else {
                    String info = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "编辑基本设置: " + info);
                    return info;
                }
            }
            return "";
        });
        return map;
    }


    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> map) {
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();//获取全局配置单例
        // The "api" domain is stored only when fetchDomain finds none, so an address already
        // registered under that name is kept.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.upload-host.example/");
        }

        //获取当前时间戳
        String times = String.valueOf(System.currentTimeMillis() / 1000);
        // The file map travels with three text parts: the fixed device value "app", the time in
        // whole seconds (for example 1234567 ms becomes "1234"), and the signature from
        // MD5Utils.getSignIMG.
        RequestBody device = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody time = RequestBody.create(MediaType.parse("text/plain"), times);

        // The parts are passed as device, time, sign, then the file map, which is not the order in
        // which they were built above.
        Observable<NewUploadFileState> map1 = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .uploadNewsFiles(device, time, sign, map)
                .map(receiveData -> {
                    // When the response is not a success, the mapper emits an empty upload state,
                    // because RxJava 2 map does not allow null.
                    if (receiveData.result.equals("0")) {
                        // Uses the same success rule as the settings methods: result "0" and a
                        // payload that is neither empty nor "null".
                        if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                            Log.e("print", "getProductList: 打印设置上传图标");
                        } else {
                            String decodeUserStr = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            // The decoded text is parsed as JSON through a TypeToken; malformed
                            // JSON makes Gson throw inside map, and RxJava delivers that to the
                            // subscriber as onError.
                            NewUploadFileState uploadFileState = mGson.fromJson(decodeUserStr,
                                    new TypeToken<NewUploadFileState>() {
                                    }.getType());
                            Log.e("print", "打印设置上传图标: " + uploadFileState.toString());
                            return uploadFileState;
                        }
                    }
                    return mGson.fromJson("{}", NewUploadFileState.class);
                });
        return map1;
    }
}
