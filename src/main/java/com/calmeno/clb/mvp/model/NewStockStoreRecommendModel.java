/*
 * Returns each of five recommend-screen feeds as decoded text, and all five go through the same
 * path. Each gets the UserService Retrofit interface from the repository manager, calls
 * getReShopMall with the caller's map, and maps the reply to a String. A reply counts only when
 * result is "0" and data is non-empty and not the literal "null". Its data is then Base64-decoded
 * with the platform default charset, and every other case becomes "". Because the endpoint is
 * shared, the map alone decides which feed the server returns.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewStockStoreRecommendModel extends BaseModel implements NewStockStoreRecommendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStockStoreRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> getBrandList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse response) throws Exception {
                        String s = "";
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !TextUtils.equals(response.data, "null")) {
                                // Example: data "aGk=" decodes to the two bytes of "hi", so s
                                // becomes "hi". Malformed input makes decode throw, and RxJava
                                // delivers that as onError rather than as a value.
                                s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "精选品牌列表" + ": " + s);
                            }
                        }
                        return s;
                    }
                });
    }

    @Override
    public Observable getBannerList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(response -> {
                    // Starts as "", which is what the subscriber gets for any non-"0" result or
                    // for empty data.
                    String s = "";
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "首页各种展示图" + ": " + s);
                        }else {
                            Log.e("print", "getProductList" + ": +" +"首页各种展示图");
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable getActivityBanner(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "单品、品牌促销banner" + ": " + s);
                        }else {
                            Log.e("print", "getProductList" + ": +" +"单品、品牌促销banner");
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable getSeckillBanner(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "首页秒杀banner" + ": " + s);
                        }else {
                            Log.e("print", "getProductList" + ": +" +"首页秒杀banner");
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable getProductList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "推荐页面商品列表" + ": " + s);
                        }else {
                            Log.e("print", "getProductList" + ": +" +"推荐页面商品列表");
                        }
                    }
                    return s;
                });
    }
}
