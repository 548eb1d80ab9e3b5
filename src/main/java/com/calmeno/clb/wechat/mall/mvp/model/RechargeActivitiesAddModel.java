/*
 * Submits a new recharge activity through the recharge endpoint and reports the outcome as an
 * Observable<Boolean>. The request map is passed through untouched. The injected Gson and
 * Application are never read, and onDestroy clears them.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RechargeActivitiesAddModel extends BaseModel implements RechargeActivitiesAddContract.Model {
    /**
     * Package-private so the members injector can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * BaseModel stores the repository manager as mRepositoryManager, which addRechargeActivities
     * reads on every call.
     */
    @Inject
    public RechargeActivitiesAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; the request path does not use either field.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Boolean> addRechargeActivities(HashMap<String, Object> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallRecharge(hashMap)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // True requires all three conditions: result "0", non-empty data, and data
                        // not equal to the text "null". A "0" result with empty data therefore
                        // emits false. data is tested but never decoded.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            return true;
                        }
                        return false;
                    }
                });
    }
}
