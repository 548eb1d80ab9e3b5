/*
 * Fragment-scoped model whose four requests all go through UserService, with the caller's raw map
 * cast to HashMap<String, String>. The delete and frequent-product calls emit a boolean taken from
 * the response's result field. The two list calls emit the Base64-decoded data text, or an empty
 * string when result is not "0" or when data is empty or the literal text null.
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
import com.calmeno.clb.mvp.contract.NewJfServerManageContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewJfServerManageModel extends BaseModel implements NewJfServerManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewJfServerManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears both injected fields; none of the request methods below reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 删除服务
     */
    @Override
    public Observable deleteShopService(HashMap map) {
        // Emits true only when result equals "0": for example "0" gives true and "1" gives false.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map( data -> data.result.equals("0") ? true : false);
    }

    /**
     * 获取服务列表
     */
    @Override
    public Observable getServiceList(HashMap map) {
        // Calls the same getNewReShopService as deleteShopService, but decodes the data field here
        // instead of only checking result.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(receiveData -> {
                    if (receiveData.result.equals("0")) {
                        // An empty value and the text "null" both count as no data and fall
                        // through to the empty-string result.
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            byte[] jsData = Base64.decode(receiveData.data, Base64.DEFAULT);
                            // new String without a charset uses the platform default charset to
                            // turn the decoded bytes into text.
                            String result = new String(jsData);
                            Log.e("print", "服务管理列表: " + result);
                            return result;
                        } else {
                            Log.e("print", "getProductList: +服务管理列表");
                        }
                    }
                    // Returned both for a non-"0" result and for missing data, so an empty string
                    // alone does not tell the caller which case occurred.
                    return "";
                });
    }

    /**
     * 获取服务分类列表
     */
    @Override
    public Observable getServiceTypelist(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(receiveData -> {
                    // Same check, decode and fallback as getServiceList; only the log text
                    // differs.
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            byte[] jsData = Base64.decode(receiveData.data, Base64.DEFAULT);
                            String result = new String(jsData);
                            Log.e("print", "服务分类列表: " + result);
                            return result;
                        } else {
                            Log.e("print", "getProductList: +服务分类列表");
                        }
                    }
                    return "";
                });
    }

    /**
     * 设置商品为常用或取消常用商品
     */
    @Override
    public Observable switchProductFrequent(HashMap map) {
        // Uses getNewReCashier instead of the shop-service call, but maps result to a boolean
        // exactly as deleteShopService does.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map)
                .map( data -> data.result.equals("0") ? true : false);
    }
}
