/*
 * Sends a stock-in commit request through the repository manager's UserService and turns the reply
 * into a plain string for the caller. Gson and Application arrive by field injection after the
 * constructor has run, and onDestroy clears them, so neither may be used after destruction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewGoodsStockInConfirmContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewGoodsStockInConfirmModel extends BaseModel implements NewGoodsStockInConfirmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewGoodsStockInConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map cast is unchecked, so the map must hold only String keys and values. Result "0" with
     * Data that is neither empty nor the text "null" emits the Base64-decoded Data; every other
     * reply emits "", so callers test for an empty string rather than an error.
     */
    @Override
    public Observable getCommitMallStock(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall((HashMap<String, String>) hashMap)
                .map(receiveData -> {
                    if (receiveData.Result.equals("0")) {
                        if (TextUtils.isEmpty(receiveData.Data) || receiveData.Data.equals("null")) {
                            android.util.Log.e("print", "getProductList: +一键入库提交");
                        } else {
                            // For example Data "e30=" decodes to "{}", which is logged and then
                            // returned.
                            String result = new String(android.util.Base64.decode(receiveData.Data, android.util.Base64.DEFAULT));
                            Log.e("print", "一键入库提交: " + result);
                            return result;
                        }
                    }
                    return "";
                });
    }
}
