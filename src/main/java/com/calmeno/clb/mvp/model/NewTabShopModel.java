/*
 * Fragment-scoped model that turns shop requests into RxJava Observables, each calling the
 * Retrofit UserService getNewShop endpoint with the caller's parameter map. getShopList and
 * getSuperPhone map a successful reply to its Base64-decoded payload text. cleanShop and
 * deleteShop map the reply to a Boolean success flag. Nothing is sent until a subscriber
 * subscribes. Gson and Application are field-injected after the constructor runs and are nulled in
 * onDestroy, so they hold values only between injection and destruction.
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
import com.calmeno.clb.mvp.contract.NewTabShopContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabShopModel extends BaseModel implements NewTabShopContract.Model {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor; onDestroy resets it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references so the model keeps neither
     * object after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map step turns every reply into a String. It stays empty unless result is "0" and data
     * is non-empty and not the literal text "null". For example, data "aGk=" yields "hi", while
     * data "null" yields "".
     */
    @Override
    public Observable getShopList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewShop(map)
                .map(new Function<ReceiveData<String>, Object>() {
                    @Override
                    public Object apply(ReceiveData<String> stringReceiveData) throws Exception {
                        String res = "";
                        // Any result other than "0" skips decoding and emits the empty string, not
                        // an error. A null result throws here, and RxJava hands that exception to
                        // subscribers through onError.
                        if (stringReceiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(stringReceiveData.data) && !stringReceiveData.data.equals("null")) {

                                // Base64.decode throws IllegalArgumentException on malformed
                                // input, which also surfaces as onError. The bytes become a String
                                // in the platform default charset, which is UTF-8 on Android.
                                res = new String(Base64.decode(stringReceiveData.data, Base64.DEFAULT));
                                Log.e("print", "店铺列表: " + res);
                            } else {
                                Log.e("print", "店铺列表");
                            }
                        }
                        return res;
                    }
                });
    }

    /**
     * Same request, checks and decoding as getShopList; only the logged label differs.
     */
    @Override
    public Observable getSuperPhone(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewShop(map)
                .map(new Function<ReceiveData<String>, Object>() {
                    @Override
                    public Object apply(ReceiveData<String> stringReceiveData) throws Exception {
                        String res = "";
                        if (stringReceiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(stringReceiveData.data)&&!stringReceiveData.data.equals("null")) {

                                res = new String(Base64.decode(stringReceiveData.data, Base64.DEFAULT));
                                Log.e("print", "创始人手机号: " + res);
                            } else {
                                Log.e("print", "创始人手机号");
                            }
                        }
                        return res;
                    }
                });
    }

    /**
     * Emits Boolean true when result is "0" and false for any other value. data is never read, so
     * a successful reply counts even with an empty payload.
     */
    @Override
    public Observable cleanShop(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewShop(map)
                .map(new Function<ReceiveData<String>, Object>() {
                    @Override
                    public Object apply(ReceiveData<String> stringReceiveData) throws Exception {
                        boolean res = false;
                        if (stringReceiveData.result.equals("0")) {
                            res = true;
                        }
                        return res;
                    }
                });
    }

    /**
     * Maps the reply exactly as cleanShop does: true only for result "0", false otherwise.
     */
    @Override
    public Observable deleteShop(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewShop(map)
                .map(new Function<ReceiveData<String>, Object>() {
                    @Override
                    public Object apply(ReceiveData<String> stringReceiveData) throws Exception {
                        boolean res = false;
                        if (stringReceiveData.result.equals("0")) {
                            res = true;
                        }
                        return res;
                    }
                });
    }

}
