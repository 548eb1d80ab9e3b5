/*
 * Activity-scoped model with four Retrofit requests whose replies reach the presenter as strings.
 * getInventoryList and getStockIn call UserService.getNewInventory, getCategoryList and
 * getBrandList call getNewProductList, each passing its HashMap on unchanged. Every one applies
 * the same mapping: result "0" with a usable data field yields the Base64-decoded text, anything
 * else an empty string. Apart from the endpoint, the four mappings differ only in the text they
 * log.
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
import com.calmeno.clb.mvp.contract.NewTabInStorageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTabInStorageModel extends BaseModel implements NewTabInStorageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabInStorageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first; afterwards the injected Gson and Application are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInventoryList(HashMap map) {
        // One String is emitted per reply; an empty string covers both a non-"0" result and a
        // missing payload, so a subscriber cannot tell them apart by value.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String result = "";
                // A null result makes equals throw, and RxJava turns that exception into onError;
                // non-"0" results are not logged.
                if (receiveData.result.equals("0")) {
                    // TextUtils.isEmpty catches both null and "", and the literal text "null" is
                    // rejected too, so none of these reach the decoder.
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null") ) {
                        // Malformed Base64 makes decode throw IllegalArgumentException, which also
                        // ends the stream with onError. Example: "W10=" becomes "[]".
                        result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "库存管理: " + result);
                    } else {
                        Log.e("print", "库存管理");
                    }
                }
                return result;
            }
        });
    }

    @Override
    public Observable getStockIn(HashMap map) {
        // Same endpoint and mapping as getInventoryList; only the logged label differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String result = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null") ) {
                        result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "入库: " + result);
                    } else {
                        Log.e("print", "入库");
                    }
                }
                return result;
            }
        });
    }

    @Override
    public Observable getCategoryList(HashMap map) {
        // Switches to getNewProductList but decodes the reply exactly as the inventory methods do.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String result = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null") ) {
                        result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "商品分类列表新版: " + result);
                    } else {
                        Log.e("print", "getProductList: +商品分类列表新版");
                    }
                }
                return result;
            }
        });
    }

    @Override
    public Observable getBrandList(HashMap map) {
        // Shares endpoint and mapping with getCategoryList; only the log text differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String result = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null") ) {
                        result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "商品品牌列表新版: " + result);
                    } else {
                        Log.e("print", "getProductList: +商品品牌列表新版");
                    }
                }
                return result;
            }
        });
    }

}
