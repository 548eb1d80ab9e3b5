/*
 * Activity-scoped model that sends requests through a Retrofit UserService obtained from the
 * repository manager and maps each response envelope to a result. getData posts the map as a JSON
 * body and parses the Base64-decoded payload with Gson into MyXiaoYeWhiteBarData. The two token
 * methods add the current user's token to the map and emit the decoded text unparsed. A failed
 * result code, a blank payload or the literal "null" gives an empty bean or an empty string
 * instead of an error.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyXiaoYeWhiteBarContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeWhiteBarData;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MyXiaoYeWhiteBarModel extends BaseModel implements MyXiaoYeWhiteBarContract.Model {
    /**
     * Content type for the JSON body built in getData, with a UTF-8 charset so OkHttp encodes
     * Gson's output as UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private Application mApplication;
    private Gson mGson;

    @Inject
    public MyXiaoYeWhiteBarModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(Map<String, String> map) {
        // A fresh Gson is assigned before use, so this method does not depend on the injected
        // instance or on onDestroy having set the field to null.
        mGson = new Gson();
        RequestBody body = RequestBody.create(JSON,mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyXiaoYeWhiteBar(body)
                .map(new Function<ReceiveData.BaseResponse, MyXiaoYeWhiteBarData>() {

                    @Override
                    public MyXiaoYeWhiteBarData apply(ReceiveData.BaseResponse response) throws Exception {
                        LogUtils.i("print","小也测试");
                        // Only Result "0000" counts as success here; any other code maps to an
                        // empty MyXiaoYeWhiteBarData rather than an onError.
                        if (response.Result.equals("0000")) {
                            // Data is Base64 text, and a blank value or the literal string "null"
                            // means no payload. For example, Data "" goes to the empty-bean branch
                            // without decoding.
                            if(!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")){
                                // The decoded bytes become a String in the platform default
                                // charset before Gson reads them as JSON.
                                String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.i("print","小也测试"+data);

                                // A malformed JSON payload makes fromJson throw, and the map
                                // operator passes that exception on to subscribers as onError.
                                MyXiaoYeWhiteBarData mBean = mGson.fromJson(data, new TypeToken<MyXiaoYeWhiteBarData>() {
                                }.getType());
                                return mBean;
                            }else {
                                return new MyXiaoYeWhiteBarData();
                            }

                        } else {
                            return new MyXiaoYeWhiteBarData();
                        }
                    }
                });
    }

    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> hashMap) {
        // A null map is sent without a token. Otherwise the current user's token is put in,
        // replacing any "token" entry the caller set.
        if (hashMap != null){
            hashMap.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyXiaoYeWhiteBar(hashMap).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {
                // This endpoint's success code is "0", not the "0000" that getData checks. Success
                // emits the decoded JSON text, and every other outcome emits "".
                if (response.Result.equals("0")) {
                    if(!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")){
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print","小也返回"+data);
                        return data;
                    }else {
                        return "";
                    }

                } else {
                    return "";
                }
            }
        });
    }

    @Override
    public Observable getYichuData(HashMap<String, String> hashMap) {
        if (hashMap != null){
            hashMap.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyXiaoYeWhiteBar(hashMap).map(new Function<ReceiveData.BaseResponse,  String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    if(!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")){
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print","小也返回"+data);
                        return data;
                    }else {
                        return "";
                    }

                } else {
                    return "";
                }
            }
        });
    }
}
