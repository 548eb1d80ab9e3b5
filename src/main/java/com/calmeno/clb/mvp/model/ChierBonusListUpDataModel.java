/*
 * Two service calls driven by caller-built parameter maps: one emits a Base64-decoded list payload
 * as a raw String, the other reduces the response to a Boolean. Both read the lowercase result
 * field. Gson and Application are field-injected after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.ChierBonusListUpDataContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChierBonusListUpDataModel extends BaseModel implements ChierBonusListUpDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChierBonusListUpDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getManagerList(HashMap map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if(baseResponse.result.equals("0")){
                        if(!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")){
                            String decodedData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "店员列表: " + decodedData);
                            return decodedData;
                        }
                        Log.e("print", "getProductList: +店员列表");
                    }

                    return "";
                });
    }

    @Override
    public Observable saveData(HashMap map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if(baseResponse.result.equals("0")){
                        return true;
                    }

                    return false;
                });

    }
}
