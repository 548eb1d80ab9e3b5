/*
 * Model for a refund-handling screen. requestData sends the caller's parameter map through the
 * repository manager's UserService.getStoreData call and returns the raw BaseResponse unchanged,
 * logging it on the way. Gson and Application are field-injected after construction and cleared
 * again in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanRefundDisposeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MeituanRefundDisposeModel extends BaseModel implements MeituanRefundDisposeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanRefundDisposeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown first, then drops both injected references so the model stops holding
     * the Application once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map step only logs and passes the response through. Nothing is decoded here, so the
     * subscriber must check result and decode data itself.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String,String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(param)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse response) {
                        Log.d("requestSaveBindData", response.toString());
                        return response;

                    }
                });
    }

}
