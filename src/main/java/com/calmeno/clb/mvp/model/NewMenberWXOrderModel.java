/*
 * Backs a fragment-scoped order list. getWXOrderList sends the caller's map to
 * UserService.getReMallsOrder and getShopList sends it to getNewShop, and both map the wrapped
 * reply to a string. Each emits an empty string when the result code is not "0" or the data is
 * empty or the text "null"; otherwise it emits the Base64-decoded payload. Injected Gson and
 * Application sit in fields that onDestroy clears.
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
import com.calmeno.clb.mvp.contract.NewMenberWXOrderContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于请求后台接口
 * ================================================
 */
@FragmentScope
public class NewMenberWXOrderModel extends BaseModel implements NewMenberWXOrderContract.Model {
    /**
     * Filled by field injection after construction and set back to null by onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenberWXOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getWXOrderList(HashMap requestMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMallsOrder((HashMap<String, String>) requestMap)
                .map(receiveData -> {
                    String data="";
                    if (receiveData.result.equals("0")){
                        // Both an empty field and the literal text "null" return the empty string
                        // before any decoding is tried.
                        if (TextUtils.isEmpty(receiveData.data)||receiveData.data.equals("null")){
                            Log.e("print","getProductList: +店铺列表");
                            return data;
                        }
                        // For example, "e30=" decodes to {}, using Base64.DEFAULT and the platform
                        // default charset.
                        data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print","店铺列表: "+data);
                        return data;
                    }else {
                        return data;
                    }
                });
    }

    @Override
    public Observable getShopList(HashMap requestMap) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewShop((HashMap<String, String>) requestMap)
                .map(receiveData -> {
                    String data="";
                    if (receiveData.result.equals("0")){
                        if (TextUtils.isEmpty(receiveData.data)||receiveData.data.equals("null")){
                            Log.e("print","getProductList: +店铺列表");
                            return data;
                        }
                        data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print","店铺列表: "+data);
                        return data;
                    }else {
                        return data;
                    }
                });
    }
}
