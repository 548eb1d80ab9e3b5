/*
 * Fetches live-animal recycle data for a fragment as RxJava Observables built on UserService's
 * getReRecycle call. getLivingList and getLivingRecover issue that same call with the caller's map
 * and share one mapping, so the map's entries alone distinguish them. A successful reply is
 * reduced to its Base64-decoded payload string. Gson and Application are field-injected after
 * construction and nulled in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewRecycleLivingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层 回收-活体
 */
@FragmentScope
public class NewRecycleLivingModel extends BaseModel implements NewRecycleLivingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewRecycleLivingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getLivingList(HashMap<String, String> loginHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReRecycle(loginHashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData getLivingData) throws Exception {
                        // Decoding happens only for result "0" with data that is neither empty nor
                        // the text "null". Every other reply maps to "", for instance result "0"
                        // with data "null". Calling equals on result requires it to be non-null.
                        if (getLivingData.result.equals("0")) {
                            if (!TextUtils.isEmpty(getLivingData.data) && !getLivingData.data.equals("null")) {
                                // If data is not valid Base64, decode throws
                                // IllegalArgumentException and the Observable terminates with that
                                // error. Otherwise the bytes become a string in Android's default
                                // UTF-8 charset.
                                String jsonData = new String(Base64.decode(getLivingData.data, Base64.DEFAULT));
                                Log.e("print", "回收-活体: " + jsonData);
                                return jsonData;
                            }else {
                                Log.e("print", "回收-活体");
                            }
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getLivingRecover(HashMap<String, String> loginHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReRecycle(loginHashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData getLivingData) throws Exception {
                        // Identical rules to getLivingList: "0" plus a usable payload yields
                        // decoded text, and anything else yields "".
                        if (getLivingData.result.equals("0")) {
                            if (!TextUtils.isEmpty(getLivingData.data) && !getLivingData.data.equals("null")) {
                                String jsonData = new String(Base64.decode(getLivingData.data, Base64.DEFAULT));
                                Log.e("print", "回收-恢复活体: " + jsonData);
                                return jsonData;
                            }else {
                                Log.e("print", "回收-恢复活体");
                            }
                        }
                        return "";
                    }
                });
    }
}
