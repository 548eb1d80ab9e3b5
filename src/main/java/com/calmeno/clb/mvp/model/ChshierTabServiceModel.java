/*
 * Exposes four cashier service calls as RxJava Observables. getServiceTypelist and
 * getServiceSetList go to getNewReShopService, while getServiceList and switchProductFrequent go
 * to getNewReCashier, so within each pair only the request map tells them apart. The three list
 * methods decode a Base64 payload on success and emit an empty string otherwise, while
 * switchProductFrequent emits a Boolean. The Gson and Application fields arrive by field injection
 * after construction and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.ChshierTabServiceContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class ChshierTabServiceModel extends BaseModel implements ChshierTabServiceContract.Model {

    /**
     * Filled by ChshierTabServiceModel_MembersInjector right after construction, so it is null
     * inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChshierTabServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base cleanup; both stay null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getServiceTypelist(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService((HashMap<String, String>) map).map((ReceiveData response) -> {
            // Result "0" is success; a different code, or an empty or literal "null" data field,
            // makes the observable emit "" instead of an error.
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    // Bad Base64 makes decode throw, and the exception reaches subscribers as
                    // onError rather than as an empty string.
                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "服务分类列表: " + data);
                    return data;
                }else {
                    Log.e("print", "getProductList: +服务分类列表");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getServiceList(HashMap map) {
        // Same decode-or-empty flow as getServiceTypelist, but sent to getNewReCashier, the
        // endpoint switchProductFrequent also uses.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier((HashMap<String, String>) map).map((ReceiveData response) -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "收银台服务管理列表: " + data);
                    return data;
                }else {
                    Log.e("print", "getProductList: +收银台服务管理列表");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getServiceSetList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService((HashMap<String, String>) map).map((ReceiveData response) -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "常用服务: " + data);
                    return data;
                }else {
                    Log.e("print", "getProductList: +常用服务");
                }
            }
            return "";
        });
    }

    @Override
    public Observable switchProductFrequent(HashMap map) {
        // Reduces the response to true when result is "0" and false otherwise; data is never read,
        // so a success with an empty payload still gives true.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier((HashMap<String, String>) map).map((ReceiveData response) -> {
            if (response.result.equals("0")) {

                    return true;


            }
            return false;
        });
    }
    }
