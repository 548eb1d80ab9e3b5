/*
 * Activity-scoped model for stock and product lookups that share one pattern: cast the caller's
 * raw map to HashMap<String, String>, send it through UserService, and when result equals "0" and
 * data holds text other than the literal null, Base64-decode data into a string. Every other case
 * emits an empty string. The inventory list and stock-in requests go through getNewInventory,
 * while the category and brand lists go through getNewProductList.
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
import com.calmeno.clb.mvp.contract.NewManualInStorageContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 描述： 库存相关
 */
@ActivityScope
public class NewManualInStorageModel extends BaseModel implements NewManualInStorageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewManualInStorageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base teardown; none of the request methods reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 获取库存列表
     */
    @Override
    public Observable getInventoryList(HashMap map) {
        // The raw map is cast without checking; the cast is unchecked, so non-String entries cause
        // no failure at this line.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory((HashMap<String, String>) map)
                .map(receiveData -> {
                    // Only a result of "0" leads to decoding; any other value goes straight to the
                    // empty-string return.
                    if (receiveData.result.equals("0")) {
                        // An empty value and the text "null" both count as no data and end in the
                        // empty-string return.
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            byte[] jsData = Base64.decode(receiveData.data, Base64.DEFAULT);
                            // new String without a charset turns the decoded bytes into text with
                            // the platform default charset.
                            String result = new String(jsData);
                            Log.e("print", "库存管理: " + result);
                            return result;
                        } else {
                            Log.e("print", "库存管理");
                        }
                    }
                    // Shared fallback for a non-"0" result and for missing data, so callers cannot
                    // tell the two apart from an empty string.
                    return "";
                });
    }

    /**
     * 入库
     */
    @Override
    public Observable getStockIn(HashMap map) {
        // Same endpoint as getInventoryList; the map decides the operation, and the response is
        // decoded the same way.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory((HashMap<String, String>) map)
                .map(receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            byte[] jsData = Base64.decode(receiveData.data, Base64.DEFAULT);
                            String result = new String(jsData);
                            Log.e("print", "入库: " + result);
                            return result;
                        } else {
                            Log.e("print", "入库");
                        }
                    }
                    return "";
                });
    }

    /**
     * 获取商品分类列表新版 
     */
    @Override
    public Observable getCategoryList(HashMap map) {
        // Uses getNewProductList instead of getNewInventory, with the same result check, Base64
        // decode and empty-string fallback.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            byte[] jsData = Base64.decode(receiveData.data, Base64.DEFAULT);
                            String result = new String(jsData);
                            Log.e("print", "商品分类列表新版: " + result);
                            return result;
                        } else {
                            Log.e("print", "getProductList: +商品分类列表新版");
                        }
                    }
                    return "";
                });
    }

    /**
     * 获取商品品牌列表新版
     */
    @Override
    public Observable getBrandList(HashMap map) {
        // Same request and decode path as getCategoryList; only the log text differs, so the map
        // must carry whatever tells the server to return brands.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            byte[] jsData = Base64.decode(receiveData.data, Base64.DEFAULT);
                            String result = new String(jsData);
                            Log.e("print", "商品品牌列表新版: " + result);
                            return result;
                        } else {
                            Log.e("print", "getProductList: +商品品牌列表新版");
                        }
                    }
                    return "";
                });
    }


}
