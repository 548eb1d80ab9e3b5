/*
 * Fetches data through the UserService getStoreData endpoint and shapes each response for the
 * presenter. getOrdersDetailData Base64-decodes the payload and parses it as a JSON list of
 * MeituanOrderListEntity, falling back to an empty list; requestData logs the raw response and
 * passes it through. The injected Gson is read only inside the list mapping function, so it must
 * be set before a response is mapped. onDestroy clears both injected fields.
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
import com.calmeno.clb.mvp.contract.ElemeOrderManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ElemeOrderManagerModel extends BaseModel implements ElemeOrderManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeOrderManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<MeituanOrderListEntity>> getOrdersDetailData(HashMap<String, String> params) {
        return mRepositoryManager
            .obtainRetrofitService(UserService.class)
            .getStoreData(params)
            .map(new Function<ReceiveData.BaseResponse, List<MeituanOrderListEntity>>() {
                @Override
                public List<MeituanOrderListEntity> apply(ReceiveData.BaseResponse response) {
                    Log.d("getOrdersDetailData", response.toString());
                    // Only result "0" with a non-empty payload that is not the literal text "null"
                    // is parsed. Any other result, an empty data string or "null" falls through to
                    // an empty list, so subscribers never receive null.
                    if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                        String decodeStr = new String(Base64.decode(response.data, Base64.DEFAULT));
                        LogUtils.d("getOrdersDetailData ：" + decodeStr);
                        List<MeituanOrderListEntity> parseObject  = mGson.fromJson(decodeStr, new TypeToken<List<MeituanOrderListEntity>>() {
                        }.getType());
                        // A null result from Gson and a decoded [] both fall through to the fresh
                        // empty ArrayList below.
                        if (parseObject != null && parseObject.size() > 0){
                            return parseObject;
                        }
                    }
                    return new ArrayList<>();
                }
            });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params) {
        return mRepositoryManager
            .obtainRetrofitService(UserService.class)
            .getStoreData(params)
            .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                @Override
                public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse response) {
                    // No check of result happens here, so the caller gets the response as is and
                    // must inspect result and data itself.
                    Log.d("requestSaveBindData", response.toString());
                    return response;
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
