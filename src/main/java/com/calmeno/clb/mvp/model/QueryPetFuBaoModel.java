/*
 * Loads YSQueryStates records for an order. getYSData sends the token, the order number and the
 * fixed values 1 and 1000. When Result is "0" and Data holds usable text, it Base64-decodes Data
 * and Gson parses it into an ArrayList of YSQueryStates. Any other reply becomes an empty list.
 * The Gson instance is held until onDestroy clears it.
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
import com.calmeno.clb.mvp.contract.QueryPetFuBaoContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.YSQueryStates;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @describe 宠物福包
 */
@ActivityScope
public class QueryPetFuBaoModel extends BaseModel implements QueryPetFuBaoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QueryPetFuBaoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel's cleanup before dropping Gson and Application. A reply that reaches the
     * parse branch afterwards would find mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No action string goes first here, unlike the other service calls in these files. The 1 and
     * 1000 are hard-coded, so callers cannot change them per request.
     */
    @Override
    public Observable getYSData(String token, String orderNo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getysData(token, orderNo, 1, 1000)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<YSQueryStates>>() {
                    @Override
                    public ArrayList<YSQueryStates> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // For example, Result "0" with Data "null" skips decoding and emits an
                        // empty list. Malformed Base64 or JSON throws instead, and the exception
                        // goes to onError.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "银盛列表----》" + result);
                            return mGson.fromJson(result, new TypeToken<ArrayList<YSQueryStates>>() {
                            }.getType());

                        } else {
                            // Returning null from map is not allowed in RxJava 2. This path emits
                            // an empty list instead.
                            return new ArrayList<YSQueryStates>();
                        }
                    }
                });
    }


}
