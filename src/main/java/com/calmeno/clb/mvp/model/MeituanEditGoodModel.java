/*
 * Uploads files: uploadFiles sends every request whose domain name is "api" to a fixed upload base
 * URL, adds three plain-text parts (a fixed key, a timestamp in seconds and a signature) next to
 * the caller's file parts, and posts them through UserService.uploadNewsFiles. The data field of
 * the reply holds Base64-encoded JSON, which the mapping step decodes and parses with the injected
 * Gson into a NewUploadFileState. The injected fields are set after construction and cleared by
 * onDestroy, so a reply must be mapped before onDestroy runs.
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
import com.calmeno.clb.mvp.contract.MeituanEditGoodContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@ActivityScope
public class MeituanEditGoodModel extends BaseModel implements MeituanEditGoodContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanEditGoodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> maps) {
        //修改基准域
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        // The domain mapping lives in the RetrofitUrlManager singleton, so it stays in place after
        // this call and applies to every later request that RetrofitUrlManager routes by the name
        // "api".
        RetrofitUrlManager.getInstance().putDomain("api", "http://static.upload.example/");
        // Seconds since the epoch as text; for example 1234567 ms becomes "1234", because integer
        // division drops the milliseconds.
        String timestapms = String.valueOf(System.currentTimeMillis() / 1000);
        RequestBody key = RequestBody.create(MediaType.parse("text/plain"), "app");
        // MD5Utils.getSignIMG() takes no arguments, so nothing from this call, neither the
        // timestamp nor the files, is passed into it.
        RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody timestamp = RequestBody.create(MediaType.parse("text/plain"), timestapms);
        // The caller's map supplies the file parts, and key, timestamp and sign go as separate
        // parts beside it.
        Observable<ReceiveData.BaseResponse> uploadImage = mRepositoryManager.obtainRetrofitService(UserService.class).uploadNewsFiles(key, timestamp, sign, maps);
        return uploadImage.map(new Function<ReceiveData.BaseResponse, NewUploadFileState>() {
            @Override
            public NewUploadFileState apply(ReceiveData.BaseResponse result) {
                // Only result "0" is decoded; data that is empty or the literal text "null" is
                // only logged and falls through to the end, as does any other result code.
                if (result.result.equals("0")) {
                    if (!TextUtils.isEmpty(result.data) && !result.data.equals("null")) {
                        // Base64.DEFAULT decoding gives bytes, which become text in the platform
                        // default charset, UTF-8 on Android.
                        String cw = new String(Base64.decode(result.data, Base64.DEFAULT));
                        TypeToken<NewUploadFileState> listTypeToken = new TypeToken<NewUploadFileState>() {
                        };
                        // The anonymous TypeToken records the target type, so Gson builds a
                        // NewUploadFileState from the decoded text; if onDestroy has already
                        // cleared mGson, this line throws and the stream ends with an error.
                        NewUploadFileState newUploadFileState = mGson.fromJson(cw, listTypeToken.getType());
                        Log.e("print", "商品商品上传图标: " + newUploadFileState.toString());
                        return newUploadFileState;

                    } else {
                        Log.e("print", "getProductList: 商品商品上传图标");
                    }
                }
                return null;
            }
        });
    }
}
