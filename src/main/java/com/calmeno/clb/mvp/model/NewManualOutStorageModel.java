/*
 * Wraps four backend requests, each returning an Observable that maps a ReceiveData reply to a
 * JSON string. Every request obtains UserService through the repository manager inherited from
 * BaseModel and sends the caller's map unchanged. Two requests go to getNewInventory and two go to
 * getNewProductList. All four use the same mapping: when result is "0" and data is neither blank
 * nor the text "null", it emits the Base64-decoded data, and otherwise it emits an empty string.
 * onDestroy drops the injected Gson and Application.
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
import com.calmeno.clb.mvp.contract.NewManualOutStorageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewManualOutStorageModel extends BaseModel implements NewManualOutStorageContract.Model {
    /**
     * Set after construction by the members injector or factory, so it is still null while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewManualOutStorageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first; then the two injected references are released, so nothing here
     * holds the Application past destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInventoryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData s) throws Exception {
                        // Any result other than "0" skips decoding and falls through to the empty
                        // string. result must be non-null because equals is called on it.
                        if (s.result.equals("0")) {
                            // A literal "null" string counts the same as no data. Both cases only
                            // log and then fall through to "".
                            if (TextUtils.isEmpty(s.data) || s.data.equals("null")) {
                                Log.e("print", "库存管理");
                            } else {
                                // Example: data "e30=" decodes to the bytes of "{}", which are
                                // turned into a String with the platform default charset.
                                String json = new String(Base64.decode(s.data, Base64.DEFAULT));
                                Log.e("print", "库存管理: " + json);
                                return json;
                            }
                        }
                        // Reached on a failed result or empty data. Subscribers therefore get ""
                        // instead of an error and must check for it themselves.
                        return "";
                    }
                });
    }

    /**
     * Sends the map through getNewInventory, as getInventoryList does, and applies the same decode
     * rules; only the log text differs.
     */
    @Override
    public Observable getStockOut(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData s) throws Exception {
                        if (s.result.equals("0")) {
                            if (TextUtils.isEmpty(s.data) || s.data.equals("null")) {
                                Log.e("print", "出库");
                            } else {
                                String json = new String(Base64.decode(s.data, Base64.DEFAULT));
                                Log.e("print", "出库: " + json);
                                return json;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Uses getNewProductList, the same endpoint as getBrandList. The two differ only in the map
     * the caller passes and in the log text.
     */
    @Override
    public Observable getCategoryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData s) throws Exception {
                        if (s.result.equals("0")) {
                            if (TextUtils.isEmpty(s.data) || s.data.equals("null")) {
                                Log.e("print", "getProductList: +商品分类列表新版");
                            } else {
                                String json = new String(Base64.decode(s.data, Base64.DEFAULT));
                                Log.e("print", "商品分类列表新版: " + json);
                                return json;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Same mapping as getCategoryList: a blank or "null" data field is logged and emitted as "".
     */
    @Override
    public Observable getBrandList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData s) throws Exception {
                        if (s.result.equals("0")) {
                            if (TextUtils.isEmpty(s.data) || s.data.equals("null")) {
                                Log.e("print", "getProductList: +商品品牌列表新版");
                            } else {
                                String json = new String(Base64.decode(s.data, Base64.DEFAULT));
                                Log.e("print", "商品品牌列表新版: " + json);
                                return json;
                            }
                        }
                        return "";
                    }
                });
    }

}
