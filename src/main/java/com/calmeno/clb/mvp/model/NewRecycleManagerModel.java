/*
 * Fetches clerk recycle data for a fragment as RxJava Observables built on UserService's
 * getReRecycle call through the repository manager. getManagerList and getManagerRecover send that
 * identical call with the caller's map and map the reply the same way, so the request map is what
 * sets them apart. A successful reply becomes its Base64-decoded payload. Gson and Application
 * arrive by field injection and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewRecycleManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层 回收-店员
 */
@FragmentScope
public class NewRecycleManagerModel extends BaseModel implements NewRecycleManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewRecycleManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getManagerList(HashMap<String, String> loginHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReRecycle(loginHashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData getManagerData) throws Exception {
                        // A reply is decoded only when result is "0" and data is non-empty and not
                        // the text "null". Result "1", or result "0" with empty data, both return
                        // "", leaving callers unable to tell them apart. result has to be non-null
                        // for equals to be called.
                        if (getManagerData.result.equals("0")) {
                            if (!TextUtils.isEmpty(getManagerData.data) && !getManagerData.data.equals("null")) {
                                // Bad Base64 input makes decode throw IllegalArgumentException,
                                // which surfaces to subscribers as onError. Valid bytes are turned
                                // into text using Android's default UTF-8 charset.
                                String jsonData = new String(Base64.decode(getManagerData.data, Base64.DEFAULT));
                                Log.e("print", "回收-店员: " + jsonData);
                                return jsonData;
                            }else {
                                Log.e("print", "回收-店员");
                            }
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getManagerRecover(HashMap<String, String> loginHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReRecycle(loginHashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData getManagerData) throws Exception {
                        // Uses exactly the decoding rules of getManagerList, so only result "0"
                        // with a usable payload gives a non-empty string.
                        if (getManagerData.result.equals("0")) {
                            if (!TextUtils.isEmpty(getManagerData.data) && !getManagerData.data.equals("null")) {
                                String jsonData = new String(Base64.decode(getManagerData.data, Base64.DEFAULT));
                                Log.e("print", "回收-恢复店员: " + jsonData);
                                return jsonData;
                            }else {
                                Log.e("print", "回收-恢复店员");
                            }
                        }
                        return "";
                    }
                });
    }

}
