/*
 * Loads one page of MemberAll1 records. getMemberAllConsumeData queries
 * UserService.getMemberAllConsume, and map converts each BaseResponse: when Result is "0" and Data
 * is neither empty nor "null", Data is Base64-decoded and Gson parses it as a JSON array of
 * MemberAll1, otherwise the call yields an empty list. onDestroy clears mGson and mApplication,
 * and the mapping needs mGson whenever a reply arrives.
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
import com.calmeno.clb.mvp.contract.ConsumptionOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberAll1;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ConsumptionOrderModel extends BaseModel implements ConsumptionOrderContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ConsumptionOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * 消费订单查询
     */
    @Override
    public Observable<ArrayList<MemberAll1>> getMemberAllConsumeData(String goodsSubName, String family, int cycleType, int goodsgroupid, String cert, String goodsName, String orderid, String startdate, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMemberAllConsume(goodsSubName, family, cycleType, cert, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<MemberAll1>>() {
                    @Override
                    public ArrayList<MemberAll1> apply(ReceiveData.BaseResponse response) throws Exception {
                        // The else branch returns a new empty list both for a non-zero Result and
                        // for a blank or "null" Data, so a subscriber receives a list rather than
                        // null from it.
                        if (response.Result.equals("0")
                                && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // Decoding failures and malformed JSON throw inside map, so the stream
                            // ends with onError instead of an empty list.
                            String value = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            return mGson.fromJson(value, new TypeToken<ArrayList<MemberAll1>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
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
