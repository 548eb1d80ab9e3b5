/*
 * Supplies the data requests behind a newcomer-area screen: region listings, region products, one
 * product detail and a shop order check. The three map-based methods send a caller-built parameter
 * map and return the Base64-decoded JSON as a String, or "" on any failure. The detail request is
 * built here from the user's token and a stored location id and parsed with Gson into Goodsdetail.
 * onDestroy clears the injected Gson, so the detail request must not be subscribed to after the
 * model is destroyed.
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
import com.calmeno.clb.mvp.contract.NewcomerAreaContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewcomerAreaModel extends BaseModel implements NewcomerAreaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewcomerAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the parent cleanup first, then drops both injected references so the screen's objects
     * are not held after it ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The cast to HashMap<String, String> is unchecked and not verified at runtime, so the map's
     * contents reach the service exactly as the caller built them.
     */
    @Override
    public Observable get_unconsume_region(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.Result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print","新人专区: "+data);
                            return data;
                        }
                        // Reached only for Result "0" with empty or "null" Data; the caller then
                        // receives "" just as for a failure code.
                        Log.e("print", "getProductList: +新人专区");
                    }
                    return "";
                });
    }

    /**
     * Same request and decoding as get_unconsume_region; only the contents of the caller's map
     * decide which data comes back.
     */
    @Override
    public Observable get_unconsume_region_product(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.Result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print","新人专区商品: "+data);
                            return data;
                        }
                        Log.e("print", "getProductList: +新人专区商品");
                    }
                    return "";
                });
    }

    @Override
    public Observable getNewcomerAreaGoodsdetail(String productid) {
        // The location id is read when this method is called, not when the request runs, and is
        // sent after the token and product id.
        String baiduAddressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsdetail("unconsume_region_product_detail",
                        UserManage.getInstance().getUser().token, productid,baiduAddressId).map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A failure code or empty Data yields a blank Goodsdetail instead of an
                        // error reaching the subscriber.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print",  "商品详情==》"+data);
                            return mGson.fromJson(data, new TypeToken<Goodsdetail>() {}.getType());
                        }
                        return new Goodsdetail();
                    }
                });
    }

    /**
     * Uses getReShopMall, whose reply exposes lowercase result and data fields, but otherwise
     * decodes and falls back to "" like the other map-based calls.
     */
    @Override
    public Observable get_has_shopping(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print","检测店铺是否下单: "+data);
                            return data;
                        }
                        Log.e("print", "getProductList: +检测店铺是否下单");
                    }
                    return "";
                });
    }
}
