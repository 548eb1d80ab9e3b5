/*
 * Fetches meal package product lists and confirms meal package actions through the
 * getNewReCashierActive request, and turns each reply into a plain value. Both methods send the
 * caller's map unchanged to the same call, so which operation is requested depends only on that
 * map. The product list comes back as a Base64-decoded string and the confirmation as a Boolean.
 * Gson and Application are injected into fields after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewCashierMealActiveContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @description 套餐配置类
 */
@ActivityScope
public class NewCashierMealActiveModel extends BaseModel implements NewCashierMealActiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCashierMealActiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The raw map is cast without checking its entries. If result is "0" and data is "W10=", the
     * method yields the string "[]". Any other result, an empty data field or the literal text
     * null yields an empty string, so callers cannot tell a failed request from an empty list.
     */
    @Override
    public Observable getCashierMealActiveProductList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive((HashMap<String, String>) hashMap).map(it -> {
                    if (it.result.equals("0")) {
                        if (TextUtils.isEmpty(it.data) || it.data.equals("null")) {
                            Log.e("print", "getProductList: +套餐配置商品列表");
                            return "";
                        }
                        // new String(byte[]) decodes the bytes with the platform default charset.
                        String data = new String(Base64.decode(it.data, Base64.DEFAULT));
                        Log.e("print", "套餐配置商品列表: " + data);
                        return data;
                    } else
                        return "";
                });
    }

    /**
     * Emits true only when result is exactly "0". Every other code emits false rather than an
     * error, and the reply data is never read.
     */
    @Override
    public Observable confirmMealActive(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive((HashMap<String, String>) hashMap).map(it -> {
                    if (it.result.equals("0")) {
                        return true;
                    } else
                        return false;
                });
    }

}
