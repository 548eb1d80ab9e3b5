/*
 * Loads and deletes recharge activities through the recharge endpoint, mapping each response
 * inside the RxJava stream. getListData decodes Base64 data and parses it into
 * RechargeActivitiesEntity objects with the injected Gson. It therefore needs field injection to
 * have run, and a response must arrive before onDestroy clears mGson. deleteData emits a Boolean
 * from the same success test.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesContract;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RechargeActivitiesModel extends BaseModel implements RechargeActivitiesContract.Model {
    /**
     * Dereferenced by getListData's mapper when a response arrives, not when the Observable is
     * created.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RechargeActivitiesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<RechargeActivitiesEntity>> getListData(HashMap<String, Object> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallRecharge(hashMap)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<RechargeActivitiesEntity>>() {
                    @Override
                    public ArrayList<RechargeActivitiesEntity> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Starts empty, so a failed or data-less response emits an empty list
                        // instead of null.
                        ArrayList<RechargeActivitiesEntity> products = new ArrayList<>();
                        // Needs result "0", non-empty data and data other than the text "null"
                        // before anything is decoded.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            // Malformed Base64 makes decode throw, and map delivers that as
                            // onError.
                            String productList = new String(Base64.decode(response.data, Base64.DEFAULT));
                            KLog.d("充值活动列表：" + productList);
                            // The anonymous TypeToken subclass keeps the generic element type that
                            // erasure would drop, so Gson builds RechargeActivitiesEntity items
                            // rather than maps.
                            Type type = new TypeToken<ArrayList<RechargeActivitiesEntity>>(){}.getType();
                            // Replaces the empty default with Gson's result. Malformed JSON makes
                            // fromJson throw, which reaches the subscriber as onError.
                            products = mGson.fromJson(productList, type);
                        }
                        return products;
                    }
                });
    }

    @Override
    public Observable<Boolean> deleteData(HashMap<String, Object> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallRecharge(hashMap)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // True requires result "0" plus non-empty data that is not the text
                        // "null"; a "0" result with empty data emits false.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            return true;
                        }
                        return false;
                    }
                });
    }
}
