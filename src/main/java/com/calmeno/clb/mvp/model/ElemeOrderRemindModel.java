/*
 * Fetches an order list from the UserService getElemeData endpoint, Base64-decodes the response
 * payload and parses it with the injected Gson into ElemeOrderManageBean items for the presenter.
 * onDestroy clears the injected Gson and Application references.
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
import com.calmeno.clb.mvp.contract.ElemeOrderRemindContract;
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

@FragmentScope
public class ElemeOrderRemindModel extends BaseModel implements ElemeOrderRemindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeOrderRemindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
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
                        // A list is produced only for result "0" with a non-empty payload that is
                        // not the text "null". Otherwise, for example with result "0" and data
                        // "null", an empty ArrayList is returned, so subscribers never see null.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String decodeStr = new String(Base64.decode(response.data, Base64.DEFAULT));
                            LogUtils.d("getOrderListData ：" + decodeStr);
                            // The TypeToken subclass carries the generic
                            // List<ElemeOrderManageBean> type to Gson, which a plain List.class
                            // could not express.
                            List<ElemeOrderManageBean> parseObject  = mGson.fromJson(decodeStr, new TypeToken<List<ElemeOrderManageBean>>() {
                            }.getType());
                            // A parsed [] has size 0, so it is replaced by the new empty list just
                            // like a null parse.
                            if (parseObject != null && parseObject.size() > 0){
                                return parseObject;
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
