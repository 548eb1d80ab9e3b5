/*
 * Makes three server calls for order management. All of them go through UserService.getStoreData
 * with the caller's parameter map and differ only in how the reply is mapped. getOrdersDetailData
 * decodes a Base64 JSON list of orders and falls back to an empty list. requestData passes the raw
 * reply through after logging, and getOrderDetail decodes one order and ends with an error when
 * nothing is decoded. The Gson used by both decoding mappers is injected after construction and
 * cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MeituanOrderManageModel extends BaseModel implements MeituanOrderManageContract.Model {
    /**
     * Set after construction by the injector and used by both decoding mappers; null before
     * injection and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanOrderManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 方法描述： 后台查询订单,加载页面信息
     */
    @Override
    public Observable<List<MeituanOrderListEntity>> getOrdersDetailData(HashMap<String, String> msg) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(msg).map(new Function<ReceiveData.BaseResponse, List<MeituanOrderListEntity>>() {
            @Override
            public List<MeituanOrderListEntity> apply(ReceiveData.BaseResponse info) {
                Log.d("getOrdersDetailData", info.toString());
                List<MeituanOrderListEntity> mrep = null;
                // Only result "0" counts as success; for any other code the list stays null and
                // the empty list below is returned.
                if (info.result.equals("0")) {
                    // Empty text and the literal string "null" both mean that no orders were sent.
                    if (!TextUtils.isEmpty(info.data) && !info.data.equals("null")) {
                        String s = new String(Base64.decode(info.data, Base64.DEFAULT));
                        LogUtils.d("getOrdersDetailData ：" + s);
                        // The anonymous TypeToken subclass keeps the element type at runtime, so
                        // Gson builds MeituanOrderListEntity objects rather than generic maps.
                        // Malformed JSON makes fromJson throw and ends the stream with an error.
                        mrep = mGson.fromJson(s, new TypeToken<List<MeituanOrderListEntity>>() {
                        }.getType());
                    }
                }
                // Null and empty results both become a new empty list, so subscribers never get
                // null. Example: result "1", or decoded text "[]", both yield an empty list, which
                // looks the same as a page with no orders.
                if (mrep != null && mrep.size() > 0) {
                    return mrep;
                } else {
                    List<MeituanOrderListEntity> list = new ArrayList<>();
                    return list;
                }
            }

        });
    }

    /**
     * 方法描述： 保存绑定信息
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> msg) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(msg).map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
            @Override
            public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse responseBody) throws Exception {
                Log.d("requestSaveBindData", responseBody.toString());
                // No result check here; the caller has to read the result code itself.
                return responseBody;
            }
        });
    }

    /**
     * 查看订单详情
     */
    @Override
    public Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> msg) {
        // Same decoding as in MeituanOrderDetailModel. It ends with an error carrying the result
        // unless result is "0" with non-empty data, since RxJava 2 does not accept null from map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(msg).map(new Function<ReceiveData.BaseResponse, MeituanOrderDetail>() {
            @Override
            public MeituanOrderDetail apply(ReceiveData.BaseResponse info) {
                Log.d("requestGoodsTypeData", info.toString());
                MeituanOrderDetail mrep = null;
                if (info.result.equals("0")) {
                    if (!TextUtils.isEmpty(info.data) && !info.data.equals("null")) {
                        String s = new String(Base64.decode(info.data, Base64.DEFAULT));
                        LogUtils.d("requestGoodsTypeData ：" + s);
                        mrep = mGson.fromJson(s, MeituanOrderDetail.class);
                    }
                }
                // Example: result "2" skips decoding, so the stream fails with the message
                // "getOrderDetail failed, result: 2".
                if (mrep == null) {
                    throw new IllegalStateException("getOrderDetail failed, result: " + info.result);
                }
                return mrep;
            }

        });
    }
}
