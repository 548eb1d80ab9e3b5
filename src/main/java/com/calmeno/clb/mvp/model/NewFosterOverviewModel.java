/*
 * Fetches two kinds of foster data through the repository manager's Retrofit UserService and emits
 * each reply as a decoded string. Both query methods pass the caller's map to the same getReFoster
 * call, so the map's contents alone decide what the server returns. A reply's data is kept only
 * when its result is "0" and its data is neither empty nor the literal text "null"; it is then
 * Base64-decoded. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.NewFosterOverviewContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewFosterOverviewModel extends BaseModel implements NewFosterOverviewContract.Model {
    /**
     * Assigned by NewFosterOverviewModel_MembersInjector after the constructor has run; it is
     * package-private so that injector can write it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterOverviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then both injected references are dropped; after this
        // call both fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Emits one String per reply: the decoded text, or "" when the result code is not "0" or the
     * data is empty or "null". A subscriber therefore cannot tell a failed call from an empty
     * answer by value alone. Malformed Base64 makes decode throw inside map, and the subscriber
     * receives that as an error.
     */
    @Override
    public Observable getFosterHotelView(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map).map(receiveData -> {
                    String order = "";
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            // new String(byte[]) uses the platform default charset, which is UTF-8
                            // on Android; for example data "aGk=" decodes to the bytes 0x68 0x69
                            // and becomes "hi".
                            order = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "订单总览: " + order);
                        } else {
                            Log.e("print", "订单总览");
                        }
                    }
                    return order;
                });
    }

    /**
     * Same endpoint and decoding as getFosterHotelView, so only the request map passed in makes
     * the two calls differ.
     */
    @Override
    public Observable getRoomTypeList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map).map(receiveData -> {
                    String foster = "";
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            foster = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "房型: " + foster);
                        } else {
                            Log.e("print", "房型");
                        }
                    }
                    return foster;
                });
    }

}
