/*
 * Talks to the UserService getElemeData endpoint to list, accept and cancel orders, mapping each
 * response into what the presenter consumes. The list call Base64-decodes the payload and parses
 * it with the injected Gson into ElemeOrderManageBean items. The accept and cancel calls reduce
 * the same success test to a Boolean. onDestroy clears the injected Gson and Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeOrderMangerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ElemeOrderMangerModel extends BaseModel implements ElemeOrderMangerContract.Model {
    /**
     * Set by field injection after construction, not through the constructor; it is read only in
     * getOrderListData's mapping function.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeOrderMangerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<ElemeOrderManageBean>> getOrderListData(HashMap<String, String> params) {
        return mRepositoryManager
            .obtainRetrofitService(UserService.class)
            .getElemeData(params)
            .map(new Function<ReceiveData.BaseResponse, List<ElemeOrderManageBean>>() {
                @Override
                public List<ElemeOrderManageBean> apply(ReceiveData.BaseResponse response) {
                    Log.d("getOrderListData", response.toString());
                    // Success means result "0" and a data string that is neither empty nor the
                    // text "null". For example, result "1" and data "null" each yield an empty
                    // ArrayList, so the presenter never gets null.
                    if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                        String decodeStr = new String(Base64.decode(response.data, Base64.DEFAULT));
                        LogUtils.d("getOrderListData ：" + decodeStr);
                        List<ElemeOrderManageBean> parseObject  = mGson.fromJson(decodeStr, new TypeToken<List<ElemeOrderManageBean>>() {
                        }.getType());
                        // An empty JSON array parses to a list of size 0 and is replaced by a
                        // fresh empty list, the same as a null parse.
                        if (parseObject != null && parseObject.size() > 0){
                            return parseObject;
                        }
                    }
                    return new ArrayList<>();
                }
            });
    }

    @Override
    public Observable<Boolean> requestReceivingOrder(HashMap<String, String> params) {
        return mRepositoryManager
            .obtainRetrofitService(UserService.class)
            .getElemeData(params)
            .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                @Override
                public Boolean apply(ReceiveData.BaseResponse response) {
                    Log.d("getOrdersDetailData", response.toString());
                    // The Boolean follows the same success test as the list: true only for result
                    // "0" with a non-empty payload other than "null". The decoded text is logged
                    // but not parsed, so its contents do not affect the outcome.
                    if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                        String decodeStr = new String(Base64.decode(response.data, Base64.DEFAULT));
                        LogUtils.d("getOrdersDetailData ：" + decodeStr);

                        return true;
                    }
                    return false;
                }
            });
    }

    @Override
    public Observable<Boolean> requestCancelOrder(HashMap<String, String> params) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getElemeData(params)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) {
                        Log.d("getOrdersDetailData", response.toString());
                        // Same rule as accepting an order. Result "0" with data "null" still
                        // returns false, because an empty or "null" payload counts as failure.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String decodeStr = new String(Base64.decode(response.data, Base64.DEFAULT));
                            LogUtils.d("getOrdersDetailData ：" + decodeStr);
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params) {
        return null;
    }
}
