/*
 * Server access for the secondary-screen advertising settings, all through UserService from the
 * repository manager. Two calls share the getReConfig endpoint and differ only in how they map the
 * reply: one returns the decoded Base64 payload as a string, the other only whether the result
 * code was "0". Uploads go as multipart parts with a timestamp in seconds and a signature, and the
 * mapped reply is either a parsed NewUploadFileState or an error.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.MD5Utils;
import com.calmeno.clb.mvp.contract.NewTabADVSettingContract;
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

/**
 * 新商米副屏广告设置
 */
@FragmentScope
public class NewTabADVSettingModel extends BaseModel implements NewTabADVSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabADVSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //获取副屏图标
    @Override
    public Observable getScreenImg(HashMap map) {
        // Returns the decoded text without parsing it. An empty string can mean either a non-"0"
        // result or missing data, and only the log tells the two apart.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig((HashMap<String, String>) map).map(loginUser -> {
            String msgLis = "";
            if (loginUser.result.equals("0")) {
                if (TextUtils.isEmpty(loginUser.data) || loginUser.data.equals("null")) {
                    Log.e("print", "getProductList: +副屏图标列表");
                } else {
                    msgLis = new String(Base64.decode(loginUser.data, Base64.DEFAULT));
                    Log.e("print", "副屏图标列表: " + msgLis);
                }
            }

            return msgLis;
        });
    }

    //商米副屏图片上传
    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> files) {
        // Registers the "api" domain only when none is stored yet, so the first upload sets it and
        // later calls keep whatever value is already there.
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.upload-host.example/");
        }
        // Seconds since the epoch, truncated: 1700000000999 ms gives "1700000000". It is sent as a
        // plain-text part next to the signature from MD5Utils.getSignIMG().
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody signs = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody times = RequestBody.create(MediaType.parse("text/plain"), t);
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadNewsFiles(description, times, signs, files).map(resultUploadFiles -> {
            // Yields a parsed NewUploadFileState on success with data; every other path signals
            // an error.
            if (resultUploadFiles.result.equals("0")) {
                if (TextUtils.isEmpty(resultUploadFiles.data) || resultUploadFiles.data.equals("null")) {
                    Log.e("print", "getProductList: 商米图片上传");
                } else {
                    // Base64 or JSON failures throw here and also reach the subscriber through
                    // onError.
                    String msgLis = new String(Base64.decode(resultUploadFiles.data, Base64.DEFAULT));
                    NewUploadFileState entity = mGson.fromJson(msgLis, new TypeToken<NewUploadFileState>() {
                    }.getType());
                    Log.e("print", "商米图片上传: " + entity.toString());
                    return entity;
                }
            }
            // Because it is thrown inside map, this ends the stream through onError with the
            // server's result code in the message.
            throw new IllegalStateException("Upload result: " + resultUploadFiles.result);
        });
    }

    //修改商米副屏地址
    @Override
    public Observable addSunmiScreen(HashMap map) {
        // Same endpoint as getScreenImg; only the result code is read here, so Data in the reply
        // is ignored.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig((HashMap<String, String>) map).map(loginUser -> {
            if (loginUser.result.equals("0")) {
                return true;
            }
            return false;
        });
    }
}
