/*
 * Loads pages of passenger and business-travel data through UserService and turns each response
 * into a typed list. Both methods share one path. If Result is not "0", or Data is empty or the
 * text "null", the caller gets an empty list. Otherwise Data is Base64-decoded to JSON, logged,
 * and parsed with the injected Gson. The token, page and page size pass through as strings,
 * unchanged. mGson is read when a response arrives and is cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.PassengerOrBusinessContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.BusinessData;
import com.calmeno.clb.mvp.model.entity.PassengerData;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @Description: 乘机宝机乘客数据
 */
@ActivityScope
public class PassengerOrBusinessModel extends BaseModel implements PassengerOrBusinessContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PassengerOrBusinessModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * 获取乘客数据
     */
    @Override
    public Observable<ArrayList<PassengerData>> getPassengerData(String token,String page,String pagesize) {
        // Unlike the overdraft calls, no string literal is sent first; the service method takes
        // only the token and the two paging strings.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getPassengerData(token,page,pagesize)
                .map(list -> {
                    if (!list.Result.equals("0")) {
                        return new ArrayList<>();
                    }
                    // Data equal to the text "null" is treated like empty Data, and both give an
                    // empty list.
                    if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                        return new ArrayList<>();
                    String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                    LogUtils.d("getClassification："+jsonStr);
                    // The TypeToken keeps the PassengerData element type, so Gson builds typed
                    // objects rather than generic maps.
                    ArrayList<PassengerData> data = mGson.fromJson(jsonStr, new TypeToken<ArrayList<PassengerData>>() {
                    }.getType());
                    return data;
                });
    }
    /**
     * 获取商旅数据
     */
    @Override
    public Observable<ArrayList<BusinessData>> getBusinessData(String token,String page,String pagesize) {
        // Same handling as getPassengerData, parsed into BusinessData items. Both methods log
        // under the same tag text, so log lines alone do not show which call produced them.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBusinessData(token,page,pagesize)
                .map(list -> {
                    if (!list.Result.equals("0")) {
                        return new ArrayList<>();
                    }
                    if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                        return new ArrayList<>();
                    String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                    LogUtils.d("getClassification："+jsonStr);
                    ArrayList<BusinessData> data = mGson.fromJson(jsonStr, new TypeToken<ArrayList<BusinessData>>() {
                    }.getType());
                    return data;
                });
    }
}
