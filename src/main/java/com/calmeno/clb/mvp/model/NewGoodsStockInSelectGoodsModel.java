/*
 * Requests a list through the repository manager's UserService and hands back the reply as a
 * decoded string. It uses the same getNewMall call as NewGoodsStockInConfirmModel, so only the map
 * the caller passes changes what is asked for. Gson and Application are set by field injection
 * after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSelectGoodsContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewGoodsStockInSelectGoodsModel extends BaseModel implements NewGoodsStockInSelectGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewGoodsStockInSelectGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMallStockList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall((HashMap<String, String>) hashMap)
                .map(receiveData -> {
                    if (receiveData.Result.equals("0")) {
                        if (TextUtils.isEmpty(receiveData.Data) || receiveData.Data.equals("null")) {
                            android.util.Log.e("print", "getProductList: +一键入库待入库商品");
                        } else {
                            String result = new String(android.util.Base64.decode(receiveData.Data, android.util.Base64.DEFAULT));
                            Log.e("print", "一键入库待入库商品: " + result);
                            return result;
                        }
                    }
                    return "";
                });
    }
}
