/*
 * Passes the caller's parameter map to the getReShopMall endpoint and emits the Base64-decoded
 * reply text. It emits "" when the reply is not a success. The injected Gson and Application are
 * held until onDestroy clears them; neither is read by the request path.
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
import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyOrder2Model extends BaseModel implements MyOrder2Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyOrder2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Callers should put only String keys and values in map, since the cast to HashMap<String,
     * String> does not check the entries.
     */
    @Override
    public Observable getPintuanOrderCancel(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(response -> {
                    // This reply type exposes lowercase result and data fields, unlike the Result
                    // and Data used by the other models here; success is still the string "0".
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data)
                                && !response.data.equals("null")) {
                            String result = new String(Base64.decode(response.data,Base64.DEFAULT));
                            Log.e("print", "取消拼团订单: " + result);
                            return result;
                        } else Log.e("print", "取消拼团订单");
                    }
                    // Reached both for a non-"0" result and for empty or "null" data, so the
                    // caller sees "" in either case and cannot tell them apart.
                    return "";
                });
    }
}
