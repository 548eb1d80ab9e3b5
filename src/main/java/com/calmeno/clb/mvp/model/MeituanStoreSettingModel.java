/*
 * Data access for a store-settings screen with four network calls: uploading image files, listing
 * store classes, loading store details and committing settings. Each call obtains UserService from
 * the repository manager and maps the BaseResponse in a map step. Three of the calls treat result
 * "0" as success and decode the Base64 data field into JSON that the injected Gson parses. The
 * upload first points the shared RetrofitUrlManager's "api" domain key at an image host, and that
 * mapping stays in place afterwards.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanStoreSettingContract;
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

@ActivityScope
public class MeituanStoreSettingModel extends BaseModel implements MeituanStoreSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanStoreSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, then the references are dropped. Any map step that reaches
        // mGson needs the model to be still alive when its response arrives.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the file parts together with three text parts: a fixed "app" label, a signature from
     * MD5Utils.getSignIMG and the current time in whole seconds.
     */
    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> map) {
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .build();
        // The URL manager is a process-wide singleton, so this domain mapping also applies to any
        // later request routed by the "api" key.
        RetrofitUrlManager.getInstance().putDomain("api", "http://img-host.example/");
        // Whole seconds since the epoch; for example, 1234567 ms becomes "1234".
        String timeStamp= String.valueOf(System.currentTimeMillis()/1000);
        RequestBody body1 = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody body2 = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody body3 = RequestBody.create(MediaType.parse("text/plain"), timeStamp);
        // The arguments go in as label, timestamp, signature, then the file map. This is not the
        // order the parts were built in, so keep it aligned with the parameters of
        // uploadNewsFiles.
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadNewsFiles(body1,body3,body2,map)
                .map(new Function<ReceiveData.BaseResponse, NewUploadFileState>() {
                    @Override
                    public NewUploadFileState apply(ReceiveData.BaseResponse response) {
                        Log.d("uploadFiles", response.toString());
                        // On result "0" with non-empty data, the decoded JSON becomes a single
                        // NewUploadFileState object.
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                byte[] bytes = Base64.decode(response.data, Base64.DEFAULT);
                                String userString = new String(bytes);
                                NewUploadFileState list = mGson.fromJson(userString,
                                        new TypeToken<NewUploadFileState>() {
                                        }.getType());
                                Log.e("print", "商品商品上传图标: "+list.toString());
                                return list;
                            }else {
                                Log.e("print", "getProductList: 商品商品上传图标");
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Lists store classes using the fixed action "lists" and the current user's token, passed as
     * plain arguments rather than a map.
     */
    @Override
    public Observable<ArrayList<StoreClassBean>> getStoreClassData() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData("lists", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<StoreClassBean>>() {
                    @Override
                    public ArrayList<StoreClassBean> apply(ReceiveData.BaseResponse response) {
                        Log.d("getStoreClassData", response.toString());
                        // A new empty ArrayList comes back when result is not "0" or data is empty
                        // or the text "null". Otherwise the parsed value is returned as-is,
                        // without the emptiness check that getStoreDetailData applies.
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                byte[] bytes = Base64.decode(response.data, Base64.DEFAULT);
                                String userString = new String(bytes);
                                LogUtils.d("getStoreClassData ："+userString);
                                ArrayList<StoreClassBean> beans = mGson.fromJson(userString,
                                        new TypeToken<ArrayList<StoreClassBean>>() {
                                        }.getType());

                                return beans;
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Loads store details from the caller's parameter map. A non-"0" result, missing data or an
     * empty parsed list all yield a new empty list.
     */
    @Override
    public Observable<List<StoreDetaiBean>> getStoreDetailData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, List<StoreDetaiBean>>() {
                    @Override
                    public List<StoreDetaiBean> apply(ReceiveData.BaseResponse response) {
                        Log.d("getStoreDetailData", response.toString());
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                byte[] bytes = Base64.decode(response.data, Base64.DEFAULT);
                                String userString = new String(bytes);
                                LogUtils.d("getStoreDetailData ："+userString);
                                List<StoreDetaiBean> beans = mGson.fromJson(userString,
                                        new TypeToken<List<StoreDetaiBean>>() {
                                        }.getType());
                                if (beans!=null && beans.size()>0){
                                    return beans;
                                }
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Reduces the reply to a success flag. Only the exact string "0" gives true, so "00" or " 0"
     * count as failures, and the data field is not read.
     */
    @Override
    public Observable<Boolean> requestStoreCommit(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(param)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) {
                        Log.d("requestStoreCommit", response.toString());
                        if (response.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

}
