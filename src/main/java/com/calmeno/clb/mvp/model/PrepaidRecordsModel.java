/*
 * Loads a user's top-up card orders and cancels a top-up entry through UserService. Unlike the
 * poster models, Gson and Application come in through the constructor, so no members injector is
 * needed. getCardOrder decodes a Base64 JSON reply into a list, while Cancelled hands back the raw
 * server response.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PrepaidRecordsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CardOrder;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PrepaidRecordsModel extends BaseModel implements PrepaidRecordsContract.Model {
    /**
     * Set once in the constructor and cleared in onDestroy, which makes getCardOrder unsafe to run
     * after destruction.
     */
    private Gson mGson;
    private Application mApplication;
    @Inject
    public PrepaidRecordsModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<CardOrder>> getCardOrder(String mark, int month, int nickname, int state) {
        // The first argument is the fixed action string the server receives for this request; the
        // filters follow in the order the service method declares them.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCardOrder("topupRc", mark, month, nickname, state)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<CardOrder>>() {
                    @Override
                    public ArrayList<CardOrder> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Only Result "0" with a Data value that is non-empty and not the text
                        // "null" is decoded. Anything else gives an empty list, so an empty reply
                        // looks the same as having no orders.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String processData = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getCardOrderList：" + processData);
                            // The anonymous TypeToken keeps the generic type ArrayList<CardOrder>,
                            // so Gson builds CardOrder elements and not untyped maps.
                            return mGson.fromJson(processData, new TypeToken<ArrayList<CardOrder>>() {
                            }.getType());
                        }else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> Cancelled(String topup,int rctopuplog_id) {
        // The response is not mapped, so the caller must check its Result code itself.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .CancelledCardOrder("deleteCardLog",topup,rctopuplog_id);
    }
}
