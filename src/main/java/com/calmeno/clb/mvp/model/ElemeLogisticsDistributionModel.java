/*
 * Turns the reply to an order-sending request into a plain success flag for two actions. Each
 * method gets the Retrofit UserService from the repository manager held by BaseModel, sends the
 * caller's map unchanged as the request, and maps the single BaseResponse to true or false. A
 * reply counts as success only when result is "0" and data is neither empty nor the literal text
 * "null". Gson and Application are set on the fields after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeLogisticsDistributionContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ElemeLogisticsDistributionModel extends BaseModel implements ElemeLogisticsDistributionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeLogisticsDistributionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references on destroy releases this model's hold on the
        // Application and Gson once the owning screen is gone.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * sendOrder and sendBirdOrder build the same request and apply the same success test; only the
     * log tag differs, so a change to the rule has to be made in both.
     */
    @Override
    public Observable<Boolean> sendOrder(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) {
                        KLog.d("sendOrder", baseResponse.toString());
                        // The checks short-circuit left to right: result "1" gives false before
                        // data is read, and result "0" with data "" or "null" also gives false, so
                        // a subscriber cannot tell a rejected call from an empty reply.
                        if (!baseResponse.result.equals("0") || TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            return false;
                        }
                        // The data is Base64-decoded here only for the log line; the decoded text
                        // is not emitted, so the observable carries nothing beyond the flag.
                        LogUtils.d("sendOrder ：" + new String(Base64.decode(baseResponse.data, Base64.DEFAULT)));
                        return true;
                    }
                });
    }

    @Override
    public Observable<Boolean> sendBirdOrder(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) {
                        KLog.d("sendBirdOrder", baseResponse.toString());
                        if (!baseResponse.result.equals("0") || TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            return false;
                        }
                        // The decoded payload is only logged, as in sendOrder, and the stream
                        // emits true.
                        LogUtils.d("sendBirdOrder ：" + new String(Base64.decode(baseResponse.data, Base64.DEFAULT)));
                        return true;
                    }
                });
    }
}
