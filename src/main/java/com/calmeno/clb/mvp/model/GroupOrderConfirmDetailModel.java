/*
 * Supplies string data to the GroupOrderConfirmDetailContract presenter. getPintuanCartList and
 * getPintuanOrderCommit both send the caller's parameter map through UserService.getReShopMall and
 * turn each response into a string. Success means result "0" with a payload that is neither empty
 * nor the text "null"; in that case the payload is Base64-decoded and returned. Every other
 * outcome becomes an empty string. Gson and Application are injected into fields after
 * construction and are nulled in onDestroy.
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
import com.calmeno.clb.mvp.contract.GroupOrderConfirmDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class GroupOrderConfirmDetailModel extends BaseModel implements GroupOrderConfirmDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is passed through the constructor. The two fields are written
     * afterwards by GroupOrderConfirmDetailModel_MembersInjector.
     */
    @Inject
    public GroupOrderConfirmDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected references.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        this.mGson = null;
        this.mApplication=null;
    }

    /**
     * Example: result "0" with data "YWJj" emits "abc"; result "1" emits "". A null result or
     * malformed Base64 throws inside map and reaches the subscriber through onError.
     */
    @Override
    public Observable getPintuanCartList(HashMap paramHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall((HashMap<String, String>) paramHashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        // An empty payload and the literal text "null" both count as no data.
                        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            Log.e("print", "拼团购物车列表");
                            return "";
                        }
                        String userdata = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "拼团购物车列表: "+userdata);
                        return userdata;
                    } else {
                        return "";
                    }
                });
    }

    /**
     * Uses the same mapping as getPintuanCartList. A commit that the server answers with a result
     * other than "0" therefore arrives as "", just like a successful commit with no payload.
     */
    @Override
    public Observable getPintuanOrderCommit(HashMap paramHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall((HashMap<String, String>) paramHashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            Log.e("print", "拼团订单提交");
                            return "";
                        }
                        String userdata = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "拼团订单提交: "+userdata);
                        return userdata;
                    } else {
                        return "";
                    }
                });
    }
}
