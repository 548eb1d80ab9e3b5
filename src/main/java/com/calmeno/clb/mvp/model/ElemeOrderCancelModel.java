/*
 * Sends a cancel-order request map to UserService and hands back the BaseResponse unchanged,
 * leaving the caller to judge success. Unlike the logistics, detail and history models, it applies
 * no result or data check and does no Base64 decoding.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeOrderCancelContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ElemeOrderCancelModel extends BaseModel implements ElemeOrderCancelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeOrderCancelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestCancelOrder(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(hashMap)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected fields drops the model's references to the Application and Gson
        // when its screen is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
