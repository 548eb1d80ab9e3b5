/*
 * Fetches member and shop data for a fragment-scoped screen through the repository's UserService
 * and turns each wrapped reply into a plain string. Both requests pass the caller's map on
 * unchanged. In map, each emits the Base64-decoded payload only when the result code is "0" and
 * the data is neither empty nor the text "null"; otherwise it emits an empty string. The injected
 * Gson and Application are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewMenberProContract;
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
public class NewMenberProModel extends BaseModel implements NewMenberProContract.Model {
    /**
     * Set after construction by field injection rather than through the constructor, and null
     * again once onDestroy has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenberProModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown these fields read null, so nothing may use them once onDestroy has been
        // called.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMemberPro(HashMap requestMap) {
         return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) requestMap)
                .map(receiveData -> {
                    String data="";
                    // A result other than "0" gives the same empty string as an empty payload.
                    // Subscribers therefore cannot tell a failed request from one with no data by
                    // the emitted value alone.
                    if (receiveData.result.equals("0")){
                        if (TextUtils.isEmpty(receiveData.data)||receiveData.data.equals("null")){
                            Log.e("print","getProductList: +消费记录");
                            return data;
                        }
                        // Decoded with Base64.DEFAULT, for example "e30=" becomes {}. The bytes
                        // are turned into text with the platform default charset.
                        data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print","消费记录: "+data);
                        return data;
                    }else {
                        return data;
                    }
                });
    }

    @Override
    public Observable getShopList(HashMap requestMap) {
        // Follows the same steps as getMemberPro but calls getNewShop, with identical empty-string
        // rules.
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
