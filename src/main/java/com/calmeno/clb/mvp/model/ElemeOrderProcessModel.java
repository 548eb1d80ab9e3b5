/*
 * Loads order lists and sends accept-order requests through the UserService getElemeData endpoint.
 * getOrderListData Base64-decodes the response payload, logs the decoded text as JSON through KLog
 * and parses it with the injected Gson into ElemeOrderManageBean items. requestReceivingOrder
 * turns the same success test into a Boolean. Both return an Observable for the presenter to
 * subscribe to.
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
import com.calmeno.clb.mvp.contract.ElemeOrderProcessContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ElemeOrderProcessModel extends BaseModel implements ElemeOrderProcessContract.Model {
    /**
     * Injected after construction by the factory; it is used only by getOrderListData's mapping
     * function.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeOrderProcessModel(IRepositoryManager repositoryManager) {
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
                        KLog.d("getOrderListData", response.toString());
                        // Any response other than result "0" with a non-empty payload that is not
                        // the text "null" falls through to an empty ArrayList, so subscribers get
                        // an empty list rather than null.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String decodeStr = new String(Base64.decode(response.data, Base64.DEFAULT));
                            // The decoded string is logged before parsing, so the exact text Gson
                            // receives can be checked in the log.
                            KLog.json("getOrderListData", decodeStr);
                            List<ElemeOrderManageBean> parseObject  = mGson.fromJson(decodeStr, new TypeToken<List<ElemeOrderManageBean>>() {
                            }.getType());
                            // A null parse and a parsed [] both end in the new empty list below.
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
                        // True only for result "0" with a non-empty payload other than "null". The
                        // decoded body is logged but never parsed, so result "0" with data "null"
                        // gives false.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String decodeStr = new String(Base64.decode(response.data, Base64.DEFAULT));
                            LogUtils.d("getOrdersDetailData ：" + decodeStr);

                            return true;
                        }
                        return false;
                    }
                });
    }

}
