/*
 * Wraps the order requests of the fragment. The list, receive and cancel methods each send a
 * caller-supplied parameter map through UserService.getElemeData and map the BaseResponse. The
 * list call Base64-decodes data when result is "0" and data is neither empty nor "null", parses it
 * with the injected Gson, and falls back to an empty list. The receive and cancel calls apply the
 * same check but only report it as true or false. Gson and Application are injected into fields
 * after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.TabElmOrderManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TabElmOrderManageModel extends BaseModel implements TabElmOrderManageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabElmOrderManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After this, a list response that arrives later meets a null mGson.
        this.mApplication = null;
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> hashMap) {
        return null;
    }

    @Override
    public Observable<List<ElemeOrderManageBean>> getOrderListData(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(hashMap).map(new Function<BaseResponse, List<ElemeOrderManageBean>>() {
            @Override
            public List<ElemeOrderManageBean> apply(BaseResponse baseResponse) {
                Log.d("getOrderListData", baseResponse.toString());
                String result = null;
                // Example: result "0" with data "W10=" decodes to "[]" and gives an empty list. A
                // result of "1" returns an empty list without decoding.
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    result = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                } else {
                    return new ArrayList<>();
                }
                LogUtils.d("getOrderListData ："+result);
                List<ElemeOrderManageBean> orderManageBeans = mGson.fromJson(result, new TypeToken<List<ElemeOrderManageBean>>() {
                }.getType());
                // A null from Gson, as for empty decoded text, and an empty parsed list both
                // become a fresh empty list.
                if (orderManageBeans != null && orderManageBeans.size() > 0) {
                    return orderManageBeans;
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<Boolean> requestReceivingOrder(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(params).map(new Function<BaseResponse, Boolean>() {
            @Override
            public Boolean apply(BaseResponse baseResponse) {
                Log.d("getOrdersDetailData", baseResponse.toString());
                String result = null;
                // The payload is decoded only to be logged. The Boolean depends solely on result
                // being "0" with data that is neither empty nor "null", so a success with no data
                // reports false.
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    result = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                } else {
                    return false;
                }
                LogUtils.d("getOrdersDetailData ："+result);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> requestCancelOrder(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(params).map(new Function<BaseResponse, Boolean>() {
            @Override
            public Boolean apply(BaseResponse baseResponse) {
                Log.d("getOrdersDetailData", baseResponse.toString());
                String result ;
                // Uses exactly the same check as requestReceivingOrder, so an accepted cancel with
                // no data payload is still reported as false.
                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    result = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                } else {
                    return false;
                }
                LogUtils.d("getOrdersDetailData ："+result);
                return true;
            }
        });
    }

}
