/*
 * Supplies string data to the GroupDetailContract presenter. Each of the four request methods
 * sends the caller's parameter map through UserService.getReShopMall and maps the response to a
 * string. A response whose result is "0" and whose data is neither empty nor the text "null"
 * yields the Base64-decoded data. Every other response yields an empty string, so a failed request
 * and an empty one look the same to the caller. The Gson and Application fields are filled by
 * member injection after construction and are cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.GroupDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class GroupDetailModel extends BaseModel implements GroupDetailContract.Model {

    /**
     * Written by GroupDetailModel_MembersInjector after the constructor returns, so it is null
     * inside the constructor and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes in through the constructor. BaseModel keeps it as
     * mRepositoryManager, and every request method uses it to obtain the Retrofit service.
     */
    @Inject
    public GroupDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then nulls the injected fields so the model no longer holds the
     * Application once its activity ends.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        this.mGson = null;
        this.mApplication=null;
    }

    /**
     * The raw HashMap is cast unchecked to HashMap<String, String>, so entries of other types are
     * not caught here. Example: result "0" with data "YWJj" emits "abc"; result "1" emits ""
     * whatever data holds.
     */
    @Override
    public Observable getPintuanProductList(HashMap paramHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall((HashMap<String, String>) paramHashMap)
                .map(baseResponse -> {
                    // equals is called on result, so a null result throws inside map and reaches
                    // the subscriber through onError rather than as an empty string.
                    if (baseResponse.result.equals("0")) {
                        // An empty payload and the literal text "null" are both treated as no
                        // data.
                        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            Log.e("print", "拼团详情商品列表");
                            return "";
                        }
                        // Base64.DEFAULT tolerates line breaks in the payload. Malformed Base64
                        // makes decode throw IllegalArgumentException, which also arrives through
                        // onError. The bytes are turned into text with the platform default
                        // charset, which is UTF-8 on Android.
                        String userdata = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "拼团详情商品列表: "+userdata);
                        return userdata;
                    } else {
                        return "";
                    }
                });
    }

    /**
     * Same request-and-decode chain as getPintuanProductList; only the log text differs, and the
     * parameter map is the only request input.
     */
    @Override
    public Observable getPintuanProductDetail(HashMap paramHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall((HashMap<String, String>) paramHashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            Log.e("print", "拼团商品详情");
                            return "";
                        }
                        String userdata = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "拼团商品详情: "+userdata);
                        return userdata;
                    } else {
                        return "";
                    }
                });
    }

    /**
     * Same chain again. A rejected add reaches the caller as "", exactly like a successful add
     * that returns no payload.
     */
    @Override
    public Observable getPintuanAddCart(HashMap paramHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall((HashMap<String, String>) paramHashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            Log.e("print", "拼团加入购物车");
                            return "";
                        }
                        String userdata = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "拼团加入购物车: "+userdata);
                        return userdata;
                    } else {
                        return "";
                    }
                });
    }

    /**
     * Same chain, with its own log text.
     */
    @Override
    public Observable getPintuanCartStat(HashMap paramHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall((HashMap<String, String>) paramHashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            Log.e("print", "拼团购物车数据");
                            return "";
                        }
                        String userdata = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "拼团购物车数据: "+userdata);
                        return userdata;
                    } else {
                        return "";
                    }
                });
    }
}
