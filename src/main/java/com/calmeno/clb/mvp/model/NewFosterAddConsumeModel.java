/*
 * Wraps three list requests for a screen that adds consumption items. The inventory list comes
 * from getNewInventory, while category and brand lists both come from getNewProductList. Each
 * response envelope is decoded the same way: a "0" result with data that is neither empty nor
 * "null" is Base64-decoded into a string, and otherwise an empty string is emitted. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewFosterAddConsumeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterAddConsumeModel extends BaseModel implements NewFosterAddConsumeContract.Model {
    /**
     * Null until field injection runs after the constructor, and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterAddConsumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before the two references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Calls getNewInventory and emits the decoded payload as a String; the raw Observable type
     * leaves casting to the caller.
     */
    @Override
    public Observable getInventoryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory(map)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        // Only the exact code "0" is success; any other code yields the empty
                        // string without reading data.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Malformed Base64 throws IllegalArgumentException inside map, so
                                // the stream ends in onError instead of emitting "".
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                // No charset is passed, so the platform default is used, UTF-8 on
                                // Android.
                                String ss = new String(bytes);
                                Log.e("print", "库存管理: " + ss);
                                return ss;
                            }
                            Log.e("print", "库存管理");
                        }
                        // Covers both a failing code and an empty or "null" payload, which the
                        // subscriber cannot distinguish.
                        return "";
                    }
                });
    }

    /**
     * Shares getNewProductList with getBrandList; only the contents of map separate a category
     * request from a brand request.
     */
    @Override
    public Observable getCategoryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String ss = new String(bytes);
                                Log.e("print", "商品分类列表新版: " + ss);
                                return ss;
                            }
                            Log.e("print", "getProductList: +商品分类列表新版");
                        }
                        return "";
                    }
                });
    }

    /**
     * Same endpoint and handling as getCategoryList, differing only in the log text, so brand and
     * category results depend solely on the map sent.
     */
    @Override
    public Observable getBrandList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String ss = new String(bytes);
                                Log.e("print", "商品品牌列表新版: " + ss);
                                return ss;
                            }
                            Log.e("print", "getProductList: +商品品牌列表新版");
                        }
                        return "";
                    }
                });
    }
}
