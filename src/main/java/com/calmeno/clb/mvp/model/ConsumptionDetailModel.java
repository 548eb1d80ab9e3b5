/*
 * Loads one page of ConsumptionDetail records for a member. getData passes member id, goods name,
 * start and end dates and the page values to UserService.getHasConsumelist, then map converts each
 * BaseResponse: on success Data is Base64-decoded and Gson parses the result as a JSON array,
 * otherwise an empty list is returned. Because the mapping reads mGson, which onDestroy sets to
 * null, it must finish before teardown.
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
import com.calmeno.clb.mvp.contract.ConsumptionDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ConsumptionDetail;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ConsumptionDetailModel extends BaseModel implements ConsumptionDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ConsumptionDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 查询：消费明细
     */
    @Override
    public Observable<ArrayList<ConsumptionDetail>> getData(String memberId, String goodsName, String startDate,
                                                            String endDate, int currentPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getHasConsumelist(memberId, goodsName, startDate, endDate, currentPage, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ConsumptionDetail>>() {
                    @Override
                    public ArrayList<ConsumptionDetail> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Result must be "0" and Data must hold text other than empty or "null";
                        // Result itself is assumed non-null, since calling equals on a null Result
                        // would throw NullPointerException inside map.
                        if (response.Result.equals("0")
                                && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String value = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            // The anonymous TypeToken subclass carries the full generic type
                            // ArrayList<ConsumptionDetail>, so Gson builds ConsumptionDetail
                            // elements instead of generic maps.
                            return mGson.fromJson(value, new TypeToken<ArrayList<ConsumptionDetail>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
