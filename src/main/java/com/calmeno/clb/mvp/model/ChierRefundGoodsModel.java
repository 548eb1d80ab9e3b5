/*
 * Two calls post a caller-built map to the same getReConsume endpoint and differ only in how they
 * map the response: getAuthPhone emits the Base64-decoded data as a raw String, and refundData
 * emits a Boolean. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.ChierRefundGoodsContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChierRefundGoodsModel extends BaseModel implements ChierRefundGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChierRefundGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable getAuthPhone(HashMap map ) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getReConsume((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if(baseResponse.result.equals("0")){
                        if(!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")){
                            String decodedData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "获取退单码: " + decodedData);
                            return decodedData;

                        }

                        Log.e("print", "getProductList: +获取退单码");
                    }
                    return "";
                });

    }

    @Override
    public Observable refundData(HashMap map ) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getReConsume((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if(baseResponse.result.equals("0")){
                        return true;
                    }
                    return false;
                });

    }
}
