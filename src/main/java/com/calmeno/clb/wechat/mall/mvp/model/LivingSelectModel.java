/*
 * Activity-scoped counterpart of the living model without the put-away request: list and sync
 * calls go through getReMallLiving and categories through getReLiving, and each response passes
 * one gate (result "0", data neither empty nor "null"). Passing list and category payloads are
 * Base64-decoded and parsed with the injected Gson; failures become an empty list or false rather
 * than an error.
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
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingSelectContract;
import com.calmeno.clb.wechat.mall.mvp.entity.LivingCategory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LivingSelectModel extends BaseModel implements LivingSelectContract.Model {
    /**
     * Injected after construction and cleared in onDestroy, so it is null outside that window.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LivingSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<LivingListData>> getLivingData(HashMap<String, Object> params) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getReMallLiving(params).map(new Function<ReceiveData.BaseResponse, List<LivingListData>>() {
            @Override
            public List<LivingListData> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Example: result "0" with data "null" fails and yields an empty list; a null
                // result throws in equals and ends the Observable with onError.
                if(baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")){
                    // Malformed Base64 throws IllegalArgumentException inside map, reaching the
                    // subscriber as an error.
                    String decode = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    KLog.d("活体列表："+decode);
                   // The anonymous TypeToken subclass carries the ArrayList element type, which
                   // Gson needs to build LivingListData items instead of maps.
                   List<LivingListData> list = mGson.fromJson(decode, new TypeToken<ArrayList<LivingListData>>(){}.getType());
                    return list;
                }

                return new ArrayList<>() ;
            }
        });
    }

    @Override
    public Observable<Boolean> setSyncData(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMallLiving(params).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Reports true only when the gate passes and data decodes without throwing.
                if(baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")){
                    new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    return true;
                }

                // Gate failures report false, so a subscriber sees false for a refusal and onError
                // only for request, decode or null-result failures.
                return false;
            }
        });
    }





    @Override
    public Observable<List<LivingCategory>> getLivingCategory(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReLiving(params).map(new Function<ReceiveData.BaseResponse, List<LivingCategory>>() {
            @Override
            public List<LivingCategory> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if(baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")){
                    String decode = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    KLog.d("活体品种列表:",decode);
                    // Gson supplies its own List implementation for the List type token.
                    List<LivingCategory> list = mGson.fromJson(decode, new TypeToken<List<LivingCategory>>(){}.getType());
                    return list;
                }

                return new ArrayList<>() ;
            }
        });
    }


}
