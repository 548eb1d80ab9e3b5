/*
 * Loads stock data for an activity-scoped screen through UserService. getInventoryList() and
 * getStockOut() both call getNewInventory, and getCategoryList() and getBrandList() both call
 * getNewProductList. Within each pair, the request map alone decides what the server returns.
 * Every method maps the reply the same way. A result code other than "0", an empty data field, or
 * the text "null" yields an empty string; otherwise the Base64 data is decoded, logged and
 * emitted. These methods never read the injected Gson and Application, and onDestroy() clears
 * both.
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
import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTabOutStorageModel extends BaseModel implements NewTabOutStorageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabOutStorageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInventoryList(HashMap map) {
        // The raw map is cast to HashMap<String, String> without checking its entries, so
        // non-string values would only fail later, during request building.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory((HashMap<String, String>) map)
                .map(receiveData -> {
                    // The result code is checked first, so a reply that carries data is still
                    // discarded when its code is not "0".
                    if (!receiveData.result.equals("0")) return "";
                    if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                        Log.e("print", "库存管理");
                        return "";
                    }
                    // The decoded bytes are read with the platform default charset, so "aGk="
                    // becomes "hi". Malformed Base64 makes Base64.decode throw
                    // IllegalArgumentException, which RxJava passes to onError.
                    String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "库存管理: " + data);
                    return data;
                });
    }

    @Override
    public Observable getStockOut(HashMap map) {
        // Same service call and reply mapping as getInventoryList; only the log text differs, so
        // the keys in map decide which data comes back.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory((HashMap<String, String>) map)
                .map(receiveData -> {
                    if (!receiveData.result.equals("0")) return "";
                    if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                        Log.e("print", "出库");
                        return "";
                    }
                    String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "出库: " + data);
                    return data;
                });
    }

    @Override
    public Observable getCategoryList(HashMap map) {
        // Uses the same endpoint as getBrandList, and the two differ only in the map the caller
        // builds.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map)
                .map(receiveData -> {
                    if (!receiveData.result.equals("0")) return "";
                    if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                        Log.e("print", "getProductList: +商品分类列表新版");
                        return "";
                    }
                    String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "商品分类列表新版: " + data);
                    return data;
                });
    }

    @Override
    public Observable getBrandList(HashMap map) {
        // An empty string here can mean an error code or an empty data field, and both are handled
        // the same way.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map)
                .map(receiveData -> {
                    if (!receiveData.result.equals("0")) return "";
                    if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                        Log.e("print", "getProductList: +商品品牌列表新版");
                        return "";
                    }
                    String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "商品品牌列表新版: " + data);
                    return data;
                });
    }
}
