/*
 * Talks to the server for a fragment-scoped store settings screen: it uploads image files, loads
 * store categories and store details, and submits settings. Every call goes through a UserService
 * obtained from the repository manager and turns a ReceiveData.BaseResponse into the type the
 * screen needs. A result of "0" counts as success, and the data field holds Base64-encoded JSON
 * that the injected Gson parses. Before uploading, the code points the domain key api at a
 * separate upload host inside the RetrofitUrlManager singleton. onDestroy clears Gson and
 * Application, so responses that need parsing must arrive before it runs.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TabMeituanStoreSettingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.StoreClassBean;
import com.calmeno.clb.mvp.model.entity.StoreDetaiBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@FragmentScope
public class TabMeituanStoreSettingModel extends BaseModel implements TabMeituanStoreSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabMeituanStoreSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     *  上传图片
     */
    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> map) {
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        // The domain mapping is stored in the shared RetrofitUrlManager instance, so it stays in
        // effect after this upload for any later request routed by the same key.
        RetrofitUrlManager.getInstance().putDomain("api", "http://static.upload.example/");
        // The current time in whole seconds as text; for example, 1234567 ms becomes "1234".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // The action, timestamp and signature are sent as plain-text form parts alongside the file
        // parts in map. The signature comes from MD5Utils.getSignIMG.
        RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody time_fake = RequestBody.create(MediaType.parse("text/plain"), time);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .uploadNewsFiles(action,time_fake,sign,
                        map).map(response -> {
                    // Any failure path throws an explicit error, so the subscriber receives an
                    // error describing the result instead of a value.
                    if (response.result.equals("0")){
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")){
                            String data = new String(Base64.decode(response.data,Base64.DEFAULT));
                            // A TypeToken for a non-generic class resolves to the same type as
                            // NewUploadFileState.class.
                            NewUploadFileState newUploadFileState = mGson.fromJson(data, new TypeToken<NewUploadFileState>(){}.getType());
                            Log.e("print","商品商品上传图标: "+newUploadFileState.toString());
                            return newUploadFileState;
                        }else {
                            // A blank payload, or one holding the literal text null, is logged
                            // here and then falls through to the same thrown error as a non-zero
                            // result.
                            Log.e("print","getProductList: 商品商品上传图标");
                        }
                    }
                    throw new IllegalStateException("upload failed, result: " + response.result);
                });
    }

    /**
     *   获取商家分类列表
     */
    @Override
    public Observable<ArrayList<StoreClassBean>> getStoreClassData() {
        // The token is read from the current user when this method is called, not when the
        // Observable is subscribed, so a user object must already be present. The fixed action
        // "lists" selects the category listing.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getStoreData("lists",UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<StoreClassBean>>() {
                    @Override
                    public ArrayList<StoreClassBean> apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("getStoreClassData", baseResponse.toString());
                        if (baseResponse.result.equals("0")){
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")){
                                String data = new String(Base64.decode(baseResponse.data,Base64.DEFAULT));
                                LogUtils.d("getStoreClassData ："+data);
                               return mGson.fromJson(data,new TypeToken<ArrayList<StoreClassBean>>(){}.getType());
                            }else {
                                return new ArrayList<>();
                            }
                        }else {
                            return new ArrayList<>();
                        }
                    }
                });
    }


    /**
     *   获取商家详情数据
     */
    @Override
    public Observable<List<StoreDetaiBean>>  getStoreDetailData(HashMap<String, String> map) {
        // The case is chosen the same way as for the order list. The parsed list is returned only
        // for result "0" with a real, non-empty payload. An empty or null parse, a blank or
        // literal null payload, or another result code each give a new empty list.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, List<StoreDetaiBean>>() {
                    @Override
                    public List<StoreDetaiBean> apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("getStoreDetailData", baseResponse.toString());
                        if (baseResponse.result.equals("0")){
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")){
                                String data = new String(Base64.decode(baseResponse.data,Base64.DEFAULT));
                                LogUtils.d("getStoreDetailData ："+data);
                                List<StoreDetaiBean> list = mGson.fromJson(data,new TypeToken<List<StoreDetaiBean>>(){}.getType());
                                if (list != null && list.size() > 0) {
                                    return list;
                                } else {
                                    return new ArrayList<>();
                                }
                            }else {
                                return new ArrayList<>();
                            }
                        }else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    /**
     *   提交商户端配置信息
     */
    @Override
    public Observable<Boolean> requestStoreCommit(HashMap<String, String> map) {
        // Maps result "0" to true and any other code to false, ignoring the payload. Network
        // failures never reach this mapper and arrive as onError rather than as false.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestStoreCommit", baseResponse.toString());
                        if (baseResponse.result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

}
