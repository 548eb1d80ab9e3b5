/*
 * Sends the add-record, staff-list and file-upload requests for the management record screen and
 * turns each reply into a value the caller can use. Each method gets UserService from the
 * repository manager, makes one call and maps the ReceiveData reply. A result of "0" with data
 * that is neither empty nor the text "null" is Base64-decoded. Any other reply leaves the default,
 * which is an empty string for the two text methods and null for uploadFiles. uploadFiles also
 * parses the decoded text with the injected Gson, so it depends on field injection having run and
 * on onDestroy not having run yet.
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
import com.calmeno.clb.mvp.contract.NewFosterAddManageRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@ActivityScope
public class NewFosterAddManageRecordModel extends BaseModel implements NewFosterAddManageRecordContract.Model {
    /**
     * Set by field injection after the constructor returns; the uploadFiles mapping is the only
     * place here that reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterAddManageRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are cleared, so any uploadFiles result
     * must be mapped before this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the caller's map to getReFoster and emits the decoded reply text. For example, result
     * "0" with data "aGk=" gives "hi", while result "1" or data "null" gives "".
     */
    @Override
    public Observable getAddManagerRecord(HashMap map) {
        Observable<ReceiveData> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(map);
        return observable.map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                String targetData = "";
                // Only "0" counts as success; any other code falls through to "" without raising
                // an error, so a failure and an empty reply look the same to the caller.
                if (data.result.equals("0")) {
                    // The literal text "null" is rejected along with empty data, so that word is
                    // never Base64-decoded.
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        // Malformed Base64 makes decode throw, and map delivers that as onError
                        // rather than "". The bytes become text in the platform default charset,
                        // which is UTF-8 on Android.
                        String string = new String(Base64.decode(data.data,Base64.DEFAULT));
                        targetData = string;
                        Log.e("print", "新增管理记录: " + string);
                        return string;
                    } else {
                        Log.e("print", "新增管理记录");
                        return targetData;
                    }
                }
                return targetData;
            }
        });
    }

    /**
     * Uses the same decode rules as getAddManagerRecord but calls getNewReManager, so the same map
     * shape reaches a different service method.
     */
    @Override
    public Observable getManagerList(HashMap map) {
        Observable<ReceiveData> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(map);
        return observable.map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                String targetData = "";
                if (data.result.equals("0")) {
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        String string = new String(Base64.decode(data.data,Base64.DEFAULT));
                        targetData = string;
                        Log.e("print", "店员列表: " + string);
                        return string;
                    } else {
                        Log.e("print", "店员列表");
                        return targetData;
                    }
                }
                return targetData;
            }
        });
    }

    /**
     * Sends the file parts together with three plain-text parts, then parses the decoded reply
     * into a NewUploadFileState.
     */
    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params) {
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        // The "api" domain is registered only when it is missing, so a mapping already set
        // elsewhere is kept.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.example/");
        }
        //请求参数
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        RequestBody appType = RequestBody.create(MediaType.parse("text/plain"), "app");
        // The value from getSignIMG is sent unchanged as a text part; how it is built is outside
        // this method.
        RequestBody markNews = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        // Sends the time in epoch seconds: for example, 12345678 ms becomes "12345".
        RequestBody timeSign = RequestBody.create(MediaType.parse("text/plain"), time);
        // The service takes the type, time and sign parts in that order, followed by the file map;
        // this differs from the order in which the bodies are built above.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .uploadNewsFiles(appType, timeSign, markNews, params);//这里把请求到的json数据解析出来
        return observable.map(new Function<ReceiveData, NewUploadFileState>() {
            @Override
            public NewUploadFileState apply(ReceiveData data) throws Exception {
                NewUploadFileState targetData = null;
                if (data.result.equals("0")) {//请求成功
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {//数据不为null
                        //对data进行一次解密再解析
                        String string = new String(Base64.decode(data.data, Base64.DEFAULT));
                        //利用fromJson把string转成object
                        targetData = mGson.fromJson(string,new TypeToken<NewUploadFileState>() {}.getType());
                        Log.e("print", "管理记录上传图标: " + targetData.toString());
                        return targetData;
                    } else {
                        Log.e("print", "getProductList: 管理记录上传图标");
                        return targetData;
                    }
                }
                return targetData;
            }
        });
    }
}
