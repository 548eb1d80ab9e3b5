/*
 * Data layer for a transfer screen: each request method sends a parameter map through the
 * UserService Retrofit interface taken from the repository manager and maps the reply to a String.
 * All five mappers use one rule: when result equals "0" and data is neither empty nor the text
 * "null", data is Base64-decoded and returned; every other reply becomes an empty string.
 * Subscribers therefore receive one string per reply and must read an empty one as no data. Gson
 * and Application are field-injected after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewAddTransfersContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewAddTransfersModel extends BaseModel implements NewAddTransfersContract.Model {

    /**
     * Package-private so the members injector can assign it; null until injection after the
     * constructor, and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddTransfersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; any later use of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInventoryList(HashMap map) {
        // The raw HashMap is cast unchecked to HashMap<String, String>, so the cast itself does
        // not verify that keys and values are Strings.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory((HashMap<String, String>) map).map(
                receiveData -> {
                    // equals is called on result, so a null result throws inside map and reaches
                    // subscribers as an error.
                    if (receiveData.result.equals("0")) {
                        // Example: data "" or "null" only writes a log line and falls through to
                        // the empty-string return.
                        if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                            Log.e("print", "库存管理");
                        } else {
                            // Malformed Base64 makes decode throw IllegalArgumentException, which
                            // the stream delivers as an error; the bytes are turned into text with
                            // the platform default charset.
                            String dataString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "库存管理: " + dataString);
                            return dataString;
                        }
                    }
                    // Also reached when result is not "0", and in that case nothing is logged.
                    return "";
                }
        );
    }

    @Override
    public Observable getConfirmTransferStockOut(HashMap map) {
        // Uses the same service call and decoding as getInventoryList; only the log text differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory((HashMap<String, String>) map).map(

                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                            Log.e("print", "调拨出库");
                        } else {
                            String dataString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "调拨出库: " + dataString);
                            return dataString;
                        }
                    }
                    return "";
                }
        );
    }

    @Override
    public Observable getCategoryList(HashMap map) {
        // getBrandList sends to the same getNewProductList call, so the two differ only in the map
        // the caller passes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map).map(

                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                            Log.e("print", "getProductList: +商品分类列表新版");

                        } else {
                            String dataString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "商品分类列表新版: " + dataString);
                            return dataString;
                        }


                    }
                    return "";
                }
        );
    }

    @Override
    public Observable getBrandList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map).map(

                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                            Log.e("print", "getProductList: +商品品牌列表新版");
                        } else {
                            String dataString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "商品品牌列表新版: " + dataString);
                            return dataString;
                        }
                    }
                    return "";
                }
        );
    }

    @Override
    public Observable getShopList(HashMap map) {
        // Same decode-or-empty rule, applied to the getNewShop reply.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewShop((HashMap<String, String>) map).map(

                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                            Log.e("print", "getProductList: +店铺列表");
                        } else {
                            String dataString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "店铺列表: " + dataString);
                            return dataString;
                        }
                    }
                    return "";
                }
        );
    }
}
