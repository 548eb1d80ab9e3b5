/*
 * Runs renewal requests as RxJava streams and turns each response into a string. Each request
 * method gets the UserService Retrofit interface from the repository manager, sends the caller's
 * map through getReRechargeService, and maps the response. When result is "0" and data is neither
 * empty nor the literal "null", the Base64 data is decoded to text; in every other case an empty
 * string is emitted. Gson and Application are set by field injection after construction and
 * cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.LevelUpTadaContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LevelUpTadaModel extends BaseModel implements LevelUpTadaContract.Model {
    /**
     * Field-injected, so it is still null inside the constructor and is only set once the members
     * injector runs after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LevelUpTadaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops both injected references so the destroyed model
        // keeps nothing alive.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 系统续费
     */
    @Override
    public Observable systemRecharge(HashMap map) {

        // The raw map is cast to the String-to-String type that the service method declares; the
        // cast is unchecked, and the map is neither copied nor checked.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRechargeService((HashMap<String, String>) map)
                .map(baseResponse -> {
                    // Starts empty, so a non-zero result and a missing payload both emit "" rather
                    // than null.
                    String str = "";

                    // Calls equals on result, so a response with a null result throws inside map
                    // and the stream ends with an error.
                    if (baseResponse.result.equals("0")) {

                        // The server can send the word "null" as data, so that text is treated the
                        // same as an empty payload and is not decoded.
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            str = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "；连锁版续费: " + str);
                        } else {
                            Log.e("print", "getProductList: +连锁版续费");
                        }
                        return str;
                    }
                    return str;
                });
    }

    /**
     * 续费店铺列表
     */
    @Override
    public Observable getShopData(HashMap map) {

        // Calls the same service method as systemRecharge, so the map the caller passes is the
        // only thing that tells the two requests apart.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRechargeService((HashMap<String, String>) map)
                .map(baseResponse -> {
                    String str = "";

                    if (baseResponse.result.equals("0")) {

                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            str = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "；续费店铺列表: " + str);
                        } else {
                            Log.e("print", "getProductList: +续费店铺列表");
                        }
                        return str;
                    }
                    return str;
                });
    }

}
