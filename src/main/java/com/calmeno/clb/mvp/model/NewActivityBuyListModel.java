/*
 * Fragment-scoped model whose two methods send the caller's map to the same UserService endpoint,
 * getNewReCashierActive, and emit the Base64-decoded payload as a String. The map's contents
 * decide what the server does; this class passes the map on unchanged and only decodes the reply.
 * Gson and Application are set by field injection after the constructor runs, and onDestroy clears
 * them.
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
import com.calmeno.clb.mvp.contract.NewActivityBuyListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 请使用Dagger2来构建此类, 使用@Inject标注其构造函数, 来让Dagger2管理它的生命周期
 *
 */
@FragmentScope
public class NewActivityBuyListModel extends BaseModel implements NewActivityBuyListContract.Model {

    /**
     * These fields are field-injected, so they are still null inside the constructor.
     * NewActivityBuyListModel_Factory sets them just after it creates the instance.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewActivityBuyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getNewActivityBuyList(HashMap hashMap) {
        // The raw HashMap is cast to HashMap<String, String> without a check, so callers should
        // put only String keys and values in it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    // Result code "0" means success. A blank or "null" payload, or any other code,
                    // emits "" instead of an error. For example, result "1" emits "".
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "换购: " + data);
                            return data;
                        } else {
                            Log.e("print", "getProductList: 换购");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }

    @Override
    public Observable getDeleteActive(HashMap hashMap) {
        // Same endpoint, checks and decoding as getNewActivityBuyList; only the logged text
        // differs, so the map alone selects the server-side action.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "删除换购: " + data);
                            return data;
                        } else {
                            Log.e("print", "getProductList: 删除换购");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }
}
