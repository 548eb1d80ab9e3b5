/*
 * Activity-scoped model for the goods sync management screen that talks to the getElemeData
 * endpoint of the Retrofit UserService. getGoodsDetailData decodes a Base64 JSON payload into a
 * list of ElemeGoodManageBean, and requestData returns each response unchanged after logging it.
 * Both methods send the caller's parameter map as given, so that map alone selects the server
 * operation. Neither method reads the injected mGson or mApplication, so clearing them in
 * onDestroy does not affect requests still running.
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
import com.calmeno.clb.mvp.contract.ElemeSynGoodManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ElemeSynGoodManageModel extends BaseModel implements ElemeSynGoodManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeSynGoodManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The response is turned into a list only after the gate below succeeds. The payload goes from
     * Base64 to bytes, then to a String in the platform default charset, and then through Gson.
     */
    @Override
    public Observable<List<ElemeGoodManageBean>> getGoodsDetailData(HashMap<String, String> params, boolean isDefault) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(params)
                .map(new Function<ReceiveData.BaseResponse, List<ElemeGoodManageBean>>() {
                    @Override
                    public List<ElemeGoodManageBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The raw response is logged before any check, so failed responses also
                        // show up under the tag getGoodsDetailData.
                        Log.d("getGoodsDetailData", baseResponse.toString());
                        // Only result "0" with non-empty data other than "null" is decoded;
                        // otherwise apply returns an empty list.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            // payload is Base64-encoded JSON
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.d("getGoodsDetailData ：" + data);
                            // A new Gson is built for each response instead of using the injected
                            // one, so any settings on the injected instance do not apply here. The
                            // TypeToken makes Gson build ElemeGoodManageBean elements, and
                            // malformed JSON throws into onError.
                            return new Gson().fromJson(data, new TypeToken<List<ElemeGoodManageBean>>(){}.getType());
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * No result check is made here; the subscriber must read result itself to tell success from
     * failure.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(params)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

}
