/*
 * Loads one page of Classification records from the same UserService.getMemberAllConsume endpoint
 * that ConsumePeriodModel uses, forwarding all ten arguments unchanged. map decodes each
 * BaseResponse the same way: on success Data is Base64-decoded and Gson parses the text as a JSON
 * array of Classification, otherwise the result is an empty list. onDestroy clears mGson, and the
 * mapping reads it when each reply arrives.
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
import com.calmeno.clb.mvp.contract.ConsumeRatioContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Classification;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ConsumeRatioModel extends BaseModel implements ConsumeRatioContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ConsumeRatioModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 查询:消费占比
     */
    @Override
    public Observable<ArrayList<Classification>> getMemberAllConsumeData(String goodsSubName, String family, int billType, int cycleType,
                                                                          String agentId, String cert, String memberId, String orderId, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMemberAllConsume(goodsSubName, family, billType, cycleType, agentId, cert, memberId, orderId, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Classification>>() {
                    @Override
                    public ArrayList<Classification> apply(ReceiveData.BaseResponse response) throws Exception {
                        // A reply counts as successful only when Result equals "0" and Data is
                        // non-empty and not the string "null"; for example Result "1", or Result
                        // "0" with Data "null", both give an empty list.
                        if (response.Result.equals("0")
                                && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // A malformed Base64 string or JSON that does not fit the
                            // Classification list type throws inside map, which RxJava delivers to
                            // the subscriber as onError.
                            String value = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            return mGson.fromJson(value, new TypeToken<ArrayList<Classification>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
