/*
 * Fetches two shop-mall feeds for a fragment-scoped screen and returns each reply as decoded text.
 * Both methods get the UserService Retrofit interface from the repository manager, call
 * getReShopMall with the caller's map, and map the reply. If result is "0" and data is non-empty
 * and not the literal text "null", data is Base64-decoded and turned into a String with the
 * platform default charset. Otherwise the result is "". onDestroy runs the base cleanup and then
 * drops both injected references.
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
import com.calmeno.clb.mvp.contract.NewStockStoreDogContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewStockStoreDogModel extends BaseModel implements NewStockStoreDogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStockStoreDogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable getBannerList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(response -> {
                    // "" covers both a non-"0" result and a reply with no data, so a subscriber
                    // cannot tell the two apart from the value alone.
                    String s = "";
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            // Malformed Base64 makes decode throw IllegalArgumentException, which
                            // the map operator passes downstream as onError instead of a value.
                            s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "首页展示图狗用" + ": " + s);
                        }else {
                            Log.e("print", "getProductList" + ": +" +"首页展示图狗用");
                        }
                    }
                    return s;
                });
    }



    @Override
    public Observable getHotselllist(HashMap map) {
        // The request and the decoding are the same as in getBannerList and only the log text
        // differs, so which feed comes back depends entirely on the entries in map.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "狗用热卖商品" + ": " + s);
                        }else {
                            Log.e("print", "getProductList" + ": +" +"狗用热卖商品");
                        }
                    }
                    return s;
                });
    }
}
