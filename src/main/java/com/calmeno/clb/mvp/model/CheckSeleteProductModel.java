/*
 * Requests a list with a caller-built parameter map and emits the Base64-decoded response text as
 * a String, leaving parsing to the subscriber. Gson and Application are field-injected after
 * construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.CheckSeleteProductContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CheckSeleteProductModel extends BaseModel implements CheckSeleteProductContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckSeleteProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The raw HashMap is cast to HashMap<String, String> with no runtime check because of erasure,
     * so callers must put only String keys and values. For example, result "0" with data "null"
     * emits "", as does any other result, so the empty string marks both cases.
     */
    @Override
    public Observable getLivingList(HashMap hashMap) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    if(baseResponse.result.equals("0")){
                        if(!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")){
                            String decodedData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "活体管理: " + decodedData);
                            return decodedData;

                        }

                        Log.e("print", "getProductList: +活体管理");
                    }

                    return "";
                });
    }
}
