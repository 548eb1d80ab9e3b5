/*
 * Fetches one order's detail and turns the reply into a MeituanOrderDetail. getOrderDetail calls
 * getStoreData on the UserService interface from the repository manager. The map step then checks
 * the result code, Base64-decodes the data field and parses the text with the injected Gson. mGson
 * must be set before a reply is mapped, and onDestroy sets it back to null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanOrderDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 订单详情
 */
@ActivityScope
public class MeituanOrderDetailModel extends BaseModel implements MeituanOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 方法描述： 查看订单详情
     */
    @Override
    public Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> msg) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(msg).map(new Function<ReceiveData.BaseResponse, MeituanOrderDetail>() {
            @Override
            public MeituanOrderDetail apply(ReceiveData.BaseResponse info) {
                Log.d("requestGoodsTypeData", info.toString());
                // When nothing is decoded the mapper ends the stream with an error carrying the
                // result, since RxJava 2 rejects a null from map.
                MeituanOrderDetail mrep = null;
                if (info.result.equals("0")) {
                    // An empty string and the literal text "null" both mean there is no payload to
                    // decode.
                    if (!TextUtils.isEmpty(info.data) && !info.data.equals("null")) {
                        // The decoded bytes become text with the platform default charset. Invalid
                        // Base64 makes decode throw, which ends the stream with an error.
                        String s = new String(Base64.decode(info.data, Base64.DEFAULT));
                        LogUtils.d("requestGoodsTypeData ：" + s);
                        mrep = mGson.fromJson(s, MeituanOrderDetail.class);
                    }
                }
                if (mrep == null) {
                    // Example: result "0" with data "" leaves mrep null, so the subscriber
                    // receives an error with message "getOrderDetail failed, result: 0".
                    throw new IllegalStateException("getOrderDetail failed, result: " + info.result);
                }
                return mrep;
            }

        });
    }
}
