/*
 * Loads service categories, service lists and frequently used services for a fragment-scoped
 * cashier presenter. It also switches a frequent flag and reports success as a boolean.
 * getServiceTypelist and getServiceSetList call getNewReShopService, while getServiceList and
 * switchProductFrequent call getNewReCashier. Each list method checks for result "0" and
 * Base64-decodes the data field into a string, emitting "" in every other case. Injected Gson and
 * Application are cleared on destroy.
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
import com.calmeno.clb.mvp.contract.NewCashierSearchServeContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewCashierSearchServeModel extends BaseModel implements NewCashierSearchServeContract.Model {

    /**
     * Assigned after construction by field injection and reset to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCashierSearchServeModel(IRepositoryManager repositoryManager) {
        // The repository manager is kept by BaseModel and used by each request below to obtain
        // UserService.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first; after that, any code that reads the injected fields gets
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getServiceTypelist(HashMap map) {

        // The map is cast unchecked to HashMap<String, String> and passed to the service as-is.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(rspData -> {
                    // Only the exact string "0" counts as success, and a null result throws inside
                    // map, ending the stream with onError.
                    if (rspData.result.equals("0")) {
                        if (!TextUtils.isEmpty(rspData.data) && !rspData.data.equals("null")) {
                            // Decoding uses Base64.DEFAULT and the platform default charset.
                            // Invalid Base64 throws IllegalArgumentException, which becomes
                            // onError.
                            String decodedStr = new String(Base64.decode(rspData.data, Base64.DEFAULT));

                            Log.e("print", "服务分类列表: " + decodedStr);
                            return decodedStr;
                        }
                        Log.e("print", "getProductList: +服务分类列表");
                    }
                    // Returned both for a non-"0" result and for empty or "null" data, so callers
                    // see the same value for either case.
                    return "";
                });
    }

    @Override
    public Observable getServiceList(HashMap map) {
        // Shares the getNewReCashier endpoint with switchProductFrequent; only the map sent and
        // the handling of the reply differ.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map)
                .map(rspData -> {
                    if (rspData.result.equals("0")) {
                        if (!TextUtils.isEmpty(rspData.data) && !rspData.data.equals("null")) {
                            String decodedStr = new String(Base64.decode(rspData.data, Base64.DEFAULT));
                            Log.e("print", "收银台服务管理列表: " + decodedStr);
                            return decodedStr;
                        }
                        Log.e("print", "getProductList: +收银台服务管理列表");
                    }
                    return "";
                });
    }

    @Override
    public Observable getServiceSetList(HashMap map) {
        // Calls the same getNewReShopService endpoint as getServiceTypelist; apart from the log
        // text the two pipelines are identical, so the request map decides the result.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(rspData -> {
                    if (rspData.result.equals("0")) {
                        if (!TextUtils.isEmpty(rspData.data) && !rspData.data.equals("null")) {
                            String decodedStr = new String(Base64.decode(rspData.data, Base64.DEFAULT));
                            Log.e("print", "常用服务: " + decodedStr);
                            return decodedStr;
                        }
                        Log.e("print", "getProductList: +常用服务");
                    }
                    return "";
                });
    }

    @Override
    public Observable switchProductFrequent(HashMap map) {
        // Drops the data field and maps result "0" to true and any other result to false.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }
}
