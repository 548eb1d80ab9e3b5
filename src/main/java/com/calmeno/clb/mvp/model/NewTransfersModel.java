/*
 * Activity-scoped model for the transfer list screen that exposes two requests as Observables of
 * decoded strings. getTransferList sends the caller's map to UserService's getNewInventory, and
 * getShopList sends it to getNewShop. Both replies are mapped the same way. When result is "0" and
 * data holds text, the Base64 data is decoded into a String. Otherwise the string is empty. Gson
 * and Application are field-injected and set to null in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTransfersContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTransfersModel extends BaseModel implements NewTransfersContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTransfersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getTransferList(HashMap hashMap) {
        // The service comes from the repository manager on every call, and the map is forwarded as
        // given.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String data = "";
                        // Any result other than "0" maps to "" instead of an error. A null result
                        // throws in equals and is delivered as onError.
                        if (receiveData.result.equals("0")) {
                            // A payload spelled "null" is skipped like an empty one, so "" is
                            // returned.
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Invalid Base64 throws IllegalArgumentException and ends the
                                // stream with an error. Valid input such as "aGk=" becomes "hi"
                                // using the platform default charset.
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                data = new String(bytes);
                                Log.e("print", "调拨列表: " + data);
                            } else {
                                Log.e("print", "调拨列表");
                            }
                        }
                        return data;
                    }
                });
    }

    @Override
    public Observable getShopList(HashMap hashMap) {
        // Differs from getTransferList only in calling getNewShop and in its log labels. The
        // result and decoding rules are the same.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewShop(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String data = "";
                        // An empty string here means the shop request failed or returned nothing.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                data = new String(bytes);
                                Log.e("print", "店铺列表: " + data);
                            } else {
                                Log.e("print", "getProductList: +店铺列表");
                            }
                        }
                        return data;
                    }
                });
    }
}
