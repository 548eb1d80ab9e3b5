/*
 * Loads one page of ConsumePeriod records. getMemberAllConsumeData forwards all ten filter and
 * paging arguments unchanged to UserService.getMemberAllConsume, and map turns each BaseResponse
 * into a list: a successful reply has its Data Base64-decoded and parsed by Gson as a JSON array,
 * anything else becomes an empty list. The mapping reads mGson when the reply arrives, so it
 * relies on onDestroy not having cleared that field yet.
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
import com.calmeno.clb.mvp.contract.ConsumePeriodContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ConsumePeriod;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ConsumePeriodModel extends BaseModel implements ConsumePeriodContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ConsumePeriodModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * 查询:消费账期
     */
    @Override
    public Observable<ArrayList<ConsumePeriod>> getMemberAllConsumeData(String goodsSubName, String family, int billType, int cycleType,
                                                                        String agentId, String cert, String memberId, String orderId, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMemberAllConsume(goodsSubName, family, billType, cycleType, agentId, cert, memberId, orderId, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ConsumePeriod>>() {
                    @Override
                    public ArrayList<ConsumePeriod> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Parsing happens only for Result "0" with a Data that is neither empty
                        // nor the literal text "null"; any other case returns an empty list rather
                        // than an error, so the subscriber sees the same empty list for a rejected
                        // query and for no records.
                        if (response.Result.equals("0")
                                && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // Base64.decode throws IllegalArgumentException on malformed input and
                            // Gson throws on invalid JSON; inside map either one ends the stream
                            // with onError.
                            String value = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            return mGson.fromJson(value, new TypeToken<ArrayList<ConsumePeriod>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
