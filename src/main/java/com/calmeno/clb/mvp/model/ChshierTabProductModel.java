/*
 * Exposes four cashier product calls as RxJava Observables. getProductList and
 * switchProductFrequent go to getNewReCashier, while getCategoryList and getSetProductList go to
 * getNewProductList, so within each pair only the request map tells them apart. The three list
 * methods decode a Base64 payload on success and emit an empty string otherwise, while
 * switchProductFrequent emits a Boolean. The Gson and Application fields are set by field
 * injection after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.ChshierTabProductContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class ChshierTabProductModel extends BaseModel implements ChshierTabProductContract.Model {

    /**
     * Filled by ChshierTabProductModel_MembersInjector right after construction, so it is null
     * inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChshierTabProductModel(IRepositoryManager repositoryManager) {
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
    public Observable getProductList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier((HashMap<String, String>) map).map((ReceiveData response) -> {
            // Only result "0" counts as success; any other code skips the payload and falls
            // through to the empty string.
            if (response.result.equals("0")) {
                // Guards against an empty field and the literal text "null", both of which yield
                // "" instead of a decode.
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    // A malformed payload makes Base64.decode throw, which the map turns into an
                    // onError for the subscriber rather than an empty string.
                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "收银台商品列表新版: " + data);
                    return data;
                }else {
                    Log.e("print", "getProductList: +收银台商品列表新版");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getCategoryList(HashMap map) {
        // Same decode-or-empty handling as getProductList, but sent to getNewProductList instead.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map).map((ReceiveData response) -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "收银商品分类: " + data);
                    return data;
                }else {
                    Log.e("print", "getProductList: 收银商品分类");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getSetProductList(HashMap map) {
        // Uses the same endpoint as getCategoryList; only the request map and the log label
        // differ.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map).map((ReceiveData response) -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "收银商品: " + data);
                    return data;
                }else {
                    Log.e("print", "getProductList: 收银商品");
                }
            }
            return "";
        });
    }

    @Override
    public Observable switchProductFrequent(HashMap map) {
        // Emits true for result "0" and false for anything else, without reading data.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier((HashMap<String, String>) map).map((ReceiveData response) -> {
            if (response.result.equals("0")) {

                    return true;


            }
            return false;
        });
    }
    }
