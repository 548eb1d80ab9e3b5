/*
 * Fetches a category list through the repository manager's UserService.getNewProductList and
 * returns the reply as a decoded string. Gson and Application are injected into fields after
 * construction, and onDestroy nulls them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSetCatContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewGoodsStockInSetCatModel extends BaseModel implements NewGoodsStockInSetCatContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewGoodsStockInSetCatModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCategoryList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) hashMap)
                .map(receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                            android.util.Log.e("print", "getProductList: 商品分类");
                        } else {
                            String result = new String(android.util.Base64.decode(receiveData.data, android.util.Base64.DEFAULT));
                            Log.e("print", "商品分类: " + result);
                            return result;
                        }
                    }
                    return "";
                });
    }
}
