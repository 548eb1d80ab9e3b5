/*
 * Requests product, brand, banner and brand-category data for the fast-area screen through
 * UserService. The product, banner and brand-category methods pass the caller's parameter map to
 * the endpoint unchanged and emit the decoded JSON text as a String, leaving parsing to the
 * caller. getBrandList instead parses the payload into a list of Brand1 with the injected Gson.
 * All four methods treat a response as usable only when its result is "0" and its data is
 * non-empty and not "null"; otherwise they emit an empty string or an empty list. The Gson and
 * Application fields are filled by member injection and cleared in onDestroy.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.JDFastAreaContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class JDFastAreaModel extends BaseModel implements JDFastAreaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JDFastAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this, getBrandList's mapping would find mGson null, so its subscriptions should be
        // disposed first.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getProList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall((HashMap<String, String>) map)
                .map(
                        response -> {
                            // Reads the capitalised Result and Data fields, while getBannerList
                            // and getBrandCatList read result and data.
                            if (response.Result.equals("0")) {
                                if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                    String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                    Log.e("print", "极速专区商品列表: " + data);
                                    // Emits the decoded JSON text, not parsed objects, so the
                                    // subscriber must parse it.
                                    return data;
                                } else {
                                    Log.e("print", "极速专区商品列表");
                                }
                            }
                            // An empty string marks both a failed result and a missing payload;
                            // subscribers should check for it before parsing.
                            return "";
                        });
    }

    @Override
    public Observable getBrandList(String brandName) {
        // Sends the agent id from UserManage instead of a user token, filtered by brandName, with
        // a fixed page 1 and a page size of 999.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSearchBrandList("brandlist"
                , brandName
                , UserManage.getInstance().getAgentId()
                , 1, 999).map(new Function<ReceiveData.BaseResponse, ArrayList<Brand1>>() {
            @Override
            public ArrayList<Brand1> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String tData = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "商品列表品牌==》" + tData);
                        // The TypeToken subclass keeps the element type, so the list holds Brand1
                        // objects rather than generic maps.
                        ArrayList<Brand1> mList = mGson.fromJson(tData, new TypeToken<ArrayList<Brand1>>() {
                        }.getType());
                        return mList;
                    }
                }
                // A failed result or an absent payload gives an empty list rather than an error.
                return new ArrayList<>();
            }
        });
    }

    @Override
    public Observable getBannerList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(
                        response -> {
                            if (response.result.equals("0")) {
                                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                    Log.e("print", "banner: " + data);
                                    return data;
                                } else {
                                    Log.e("print", "getProductList: +" + "banner");
                                }
                            }
                            // An empty string is emitted for a non-"0" result and for an empty or
                            // "null" payload alike.
                            return "";
                        });
    }

    @Override
    public Observable getBrandCatList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(
                        response -> {
                            if (response.result.equals("0")) {
                                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                    Log.e("print", "品牌分类信息: " + data);
                                    return data;
                                } else {
                                    Log.e("print", "品牌分类信息");
                                }
                            }
                            // As with the banner request, an empty string stands for both failure
                            // and no data.
                            return "";
                        });
    }
}
