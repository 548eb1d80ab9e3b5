/*
 * Fetches order lists and a single order detail for a fragment-scoped screen, and passes raw
 * responses through. All three calls use the same getStoreData(map) endpoint from the repository
 * manager, so the caller's map decides which server action runs. The methods differ only in how
 * they turn the ReceiveData.BaseResponse into their result. A result of "0" means success, and the
 * data field is Base64 text that is decoded and then parsed with the injected Gson. onDestroy
 * drops the Gson and Application references, so any mapping that reads mGson must finish before it
 * runs.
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
import com.calmeno.clb.mvp.contract.TabMeituanOrderManageContract;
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

@FragmentScope
public class TabMeituanOrderManageModel extends BaseModel implements TabMeituanOrderManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabMeituanOrderManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     *   获取美团订单详情数据
     */
    @Override
    public Observable<List<MeituanOrderListEntity>>  getOrdersDetailData(HashMap<String, String> map) {
        // The case is chosen like this: result "0" with a real payload gives the parsed list. A
        // null parse, an empty parse, a blank payload, a payload of the literal text null, or any
        // other result code each give a fresh empty list. So a result of "1" looks the same to
        // subscribers as a success with no orders. Transport errors never reach this mapper and
        // arrive as onError instead.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, List<MeituanOrderListEntity>>() {
                    @Override
                    public List<MeituanOrderListEntity> apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("getOrdersDetailData", baseResponse.toString());
                        if (baseResponse.result.equals("0")){
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")){
                                // new String(byte[]) uses the platform default charset, which is
                                // UTF-8 on Android, so the decoded JSON is read as UTF-8.
                                String data = new String(Base64.decode(baseResponse.data,Base64.DEFAULT));
                                LogUtils.d("getOrdersDetailData ："+data);
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds entity objects of the declared class rather than
                                // generic maps.
                                List<MeituanOrderListEntity> list = mGson.fromJson(data,new TypeToken<List<MeituanOrderListEntity>>(){}.getType());
                                if (list != null && list.size() > 0) {
                                    return list;
                                } else {
                                    return new ArrayList<>();
                                }
                            }else {
                                return new ArrayList<>();
                            }
                        }else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> map) {
        // The response passes through unchanged after logging, so the caller must check result and
        // decode data itself.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    /**
     *   获取美团订单详情
     */
    @Override
    public Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> map) {
        // Only result "0" with a payload that is neither blank nor the literal text null is parsed
        // into a detail object. Every other case makes the mapper return null instead of a parsed
        // object.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, MeituanOrderDetail>() {
                    @Override
                    public MeituanOrderDetail apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        if (baseResponse.result.equals("0")){
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")){
                                String data = new String(Base64.decode(baseResponse.data,Base64.DEFAULT));
                                LogUtils.d("requestGoodsTypeData ："+data);
                                return mGson.fromJson(data,MeituanOrderDetail.class);
                            }else {
                                return null;
                            }
                        }else {
                            return null;
                        }
                    }
                });
    }

}
