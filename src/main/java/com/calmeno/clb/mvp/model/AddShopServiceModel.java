/*
 * Wraps three shop-service requests as RxJava Observables, all sent to the same endpoint with the
 * caller's map. The service-type list and barcode calls yield the Base64-decoded payload as a
 * String, falling back to an empty string. The save call yields true only for a "0" result. Gson
 * and Application are field-injected after construction and cleared in onDestroy; none of the
 * three methods reads them.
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
import com.calmeno.clb.mvp.contract.AddShopServiceContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddShopServiceModel extends BaseModel implements AddShopServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddShopServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable getServiceTypelist(HashMap serviceContent) {
        // The unchecked cast only matches the service signature; the map's contents select what
        // the shared endpoint returns.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService((HashMap<String, String>) serviceContent)
                .map(userDataRelData -> {
                    String serverList = "";
                    if (userDataRelData.result.equals("0")) {
                        // A missing payload is an empty data string or the literal text "null";
                        // either leaves serverList empty.
                        if (!TextUtils.isEmpty(userDataRelData.data) && !userDataRelData.data.equals("null")) {
                            // With result "0" and data "YWJj", serverList becomes "abc"; the bytes
                            // are read in the platform default charset.
                            serverList = new String(Base64.decode(userDataRelData.data, Base64.DEFAULT));
                            Log.e("print", "服务分类列表: " + serverList);
                        } else {
                            Log.e("print", "getProductList: +服务分类列表");
                        }
                    }
                    // The empty string stands for both a non-"0" result and a missing payload.
                    return serverList;
                });
    }

    @Override
    public Observable autoBarcode(HashMap codeContent) {
        // Same endpoint and the same decode-or-empty mapping as getServiceTypelist, so only
        // codeContent makes this a barcode request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService((HashMap<String, String>) codeContent)
                .map(userDataRelData -> {
                    String scanCode = "";
                    if (userDataRelData.result.equals("0")) {
                        if (!TextUtils.isEmpty(userDataRelData.data) && !userDataRelData.data.equals("null")) {
                            scanCode = new String(Base64.decode(userDataRelData.data, Base64.DEFAULT));
                            Log.e("print", "服务条码: " + scanCode);
                        } else {
                            Log.e("print", "getProductList: 服务条码");
                        }
                    }
                    // A null result throws at the equals call above and reaches subscribers as an
                    // error rather than as "".
                    return scanCode;
                });
    }

    @Override
    public Observable saveServerData(HashMap mapContent) {
        // Saves through the same endpoint and reports success as true only when result is exactly
        // "0"; any other string gives false.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService((HashMap<String, String>) mapContent)
                .map(userDataRelData -> {
                    if (userDataRelData.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

}
