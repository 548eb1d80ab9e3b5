/*
 * Fragment-scoped model that loads orders and shop lists through UserService. getOrderList passes
 * the caller's map to the getReConsume endpoint and returns its responses unchanged, while
 * getShopList calls getNewShop and turns a successful reply into Base64-decoded text. Gson and
 * Application are field-injected after construction and released in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewMenberOrderContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewMenberOrderModel extends BaseModel implements NewMenberOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenberOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getOrderList(HashMap params) {
        // The identity map leaves each response as the endpoint's own object, so result-code
        // checks and decoding fall to the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConsume(params)
                .map(response -> response);
    }

    @Override
    public Observable getShopList(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewShop((HashMap<String, String>) params)
                .map(response -> {
                    // Starts as "" so a non-"0" result, empty data or a literal "null" payload
                    // emits an empty string, never null.
                    String shopList = "";
                    if (response.result.equals("0")) {

                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {

                            shopList = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "店铺列表: " + shopList);
                        } else {
                            Log.e("print", "getProductList: +店铺列表");
                        }
                    }

                    return shopList;
                });
    }
}
