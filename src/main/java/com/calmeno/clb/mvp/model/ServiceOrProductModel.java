/*
 * Fetches service and product statistics from the remote API and turns each reply into entity
 * objects. Every method obtains the UserService Retrofit interface from the repository manager,
 * issues one request, and maps the raw BaseResponse. When Result is "0" and Data is neither empty
 * nor the text "null", Data is Base64-decoded and parsed with the shared Gson; otherwise an empty
 * entity or empty list is emitted. onDestroy clears the Gson and Application references, so
 * mapping must finish before the model is destroyed.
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
import com.calmeno.clb.mvp.contract.ServiceOrProductContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ProductCount;
import com.calmeno.clb.mvp.model.entity.ProductOrServerCountBean;
import com.calmeno.clb.mvp.model.entity.ServerCount;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class ServiceOrProductModel extends BaseModel implements ServiceOrProductContract.Model {
    private Gson mGson;  //转换网络数据实体类
    private Application mApplication; //上下文

    @Inject
    public ServiceOrProductModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Releases this model's hold on the injected Gson and Application. A mapper that runs
        // after this point finds mGson null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ServerCount> getServerCount(String token, String time_begin, String time_end, String staff, int product_type, String product_name) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getServiceCount(token, time_begin, time_end, staff, product_type, product_name)
                .map(new Function<ReceiveData.BaseResponse, ServerCount>() {
                    @Override
                    public ServerCount apply(ReceiveData.BaseResponse response) throws Exception {
                        Type type = new TypeToken<ServerCount>() {
                        }.getType();
                        // The literal text "null" in Data is treated like no payload at all.
                        // Result is compared as a string, so only the exact code "0" counts as
                        // success.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // The decoded bytes are turned into a String with the platform default
                            // charset before JSON parsing.
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            Log.e("print", "getServerCount: " + str);
                            return mGson.fromJson(str, type);
                        } else {
                            return new ServerCount();
                        }
                    }
                });
    }

    @Override
    public Observable<ProductCount> getProductCount(String token, String time_begin, String time_end, String staff, String word, int site, int pageSize, int site_flag, int product_state, String flag) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getProductCount(token, time_begin, time_end, staff, word, site, pageSize, site_flag, product_state, flag)
                .map(new Function<ReceiveData.BaseResponse, ProductCount>() {
                    @Override
                    public ProductCount apply(ReceiveData.BaseResponse response) throws Exception {
                        Type type = new TypeToken<ProductCount>() {
                        }.getType();
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.i("print", "getProductCount: " + str);
                            return mGson.fromJson(str, type);
                        } else {
                            return new ProductCount();
                        }
                    }
                });
    }

    @Override
    public Observable<ArrayList<ProductOrServerCountBean>> getProductCountList(String token, String time_begin, String time_end, String staff, String word, int site, int pageSize, int site_flag, int product_state, String flag) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getProductCountList(token, time_begin, time_end, staff, word, site, pageSize, site_flag, product_state, flag, 100)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ProductOrServerCountBean>>() {
                    @Override
                    public ArrayList<ProductOrServerCountBean> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            Log.e("print", "getProductCountList: " + str);
                            JSONObject jsonObject1 = new JSONObject(str);
                            // getJSONArray throws a JSONException if "lists" is missing or not an
                            // array. That ends the stream with an error instead of returning the
                            // empty list.
                            JSONArray jsonArray = jsonObject1.getJSONArray("lists");
                            // Gson reads text here, so the array is written back to a string. The
                            // anonymous TypeToken subclass captures the generic ArrayList element
                            // type, which erasure would otherwise lose.
                            return mGson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<ProductOrServerCountBean>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<ArrayList<ProductOrServerCountBean>> getServerCountList(String token, String time_begin, String time_end, String staff, int product_type, String product_name) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getServerCountList(token, time_begin, time_end, staff, product_type, product_name, 100)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ProductOrServerCountBean>>() {
                    @Override
                    public ArrayList<ProductOrServerCountBean> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            JSONObject jsonObject1 = new JSONObject(str);
                            Log.e("print", "getServerCountList: " + jsonObject1);
                            JSONArray jsonArray = jsonObject1.getJSONArray("lists");
                            return mGson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<ProductOrServerCountBean>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
