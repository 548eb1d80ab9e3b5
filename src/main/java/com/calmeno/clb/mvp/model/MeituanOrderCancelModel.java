/*
 * Sends a cancel request and returns the server's response unchanged. requestData obtains the
 * UserService interface from the repository manager and calls getStoreData with the caller's
 * parameter map. It logs each response before passing it on. The Gson and Application fields are
 * set after construction and set back to null in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanOrderCancelContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 订单取消
 */
@ActivityScope
public class MeituanOrderCancelModel extends BaseModel implements MeituanOrderCancelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanOrderCancelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; from here on both fields read as null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 方法描述： 取消订单
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> msg) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(msg).map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
            @Override
            public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse responseBody) throws Exception {
                Log.d("requestData", responseBody.toString());
                // No result check happens here, so a failing result code reaches the subscriber as
                // a normal item and the caller must inspect it.
                return responseBody;
            }
        });
    }
}
