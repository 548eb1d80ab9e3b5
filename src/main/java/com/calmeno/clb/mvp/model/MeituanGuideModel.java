/*
 * Sends requests through UserService.getStoreData and, after logging, hands back the raw
 * BaseResponse, so the caller reads the result code and decodes any data itself. Gson and
 * Application are injected after construction and cleared by onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanGuideContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MeituanGuideModel extends BaseModel implements MeituanGuideContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanGuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Does not check result or data; a failure of the request itself still reaches the subscriber
     * as an error through the Observable.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params).map(
                new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestData", baseResponse.toString());
                        return baseResponse;

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
