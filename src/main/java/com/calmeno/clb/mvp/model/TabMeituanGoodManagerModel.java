/*
 * Data layer for the Meituan goods management screen. Every request goes through the one
 * UserService.getStoreData endpoint with a map built by the caller, so the map alone decides which
 * operation runs. The methods differ only in how they read the BaseResponse: boolean methods check
 * result "0", list methods Base64-decode data and parse a JSON array with an empty list as
 * fallback, getGoodsDetailData throws when there is nothing to parse, and the last two pass the
 * raw response through. Gson and Application are injected after construction and cleared in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.TabMeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc: 美团门店管理
 */
@FragmentScope
public class TabMeituanGoodManagerModel extends BaseModel implements TabMeituanGoodManagerContract.Model {
    /**
     * Injected after the constructor returns, so it is still null inside the constructor;
     * requestGoodsTypeData and requestLocalGoodsListData use it while mapping.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabMeituanGoodManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MeituanGoodManagerBean> getGoodsDetailData(HashMap<String,String> params,boolean isShow) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params)
                .map(new Function<ReceiveData.BaseResponse, MeituanGoodManagerBean>() {
                    @Override
                    public MeituanGoodManagerBean apply(@NonNull ReceiveData.BaseResponse data) {
                        Log.d("getGoodsDetailData",data.toString());
                        if (data.result.equals("0")){
                            if (!TextUtils.isEmpty(data.data)&&!data.data.equals("null")) {
                                String decodeContent = new String(Base64.decode(data.data, Base64.DEFAULT));
                                LogUtils.d("getGoodsDetailData ：" + decodeContent);
                                // A new Gson is created here instead of using mGson, so this
                                // mapping still works after onDestroy has cleared the field.
                                return  new Gson().fromJson(decodeContent, MeituanGoodManagerBean.class);
                            }
                        }

                        // RxJava 2 map may not return null; the presenter's onError ends loading
                        // and the refresh or load-more.
                        throw new IllegalStateException("getGoodsDetailData result: " + data.result);
                    }
                });
    }

    @Override
    public Observable<Boolean> requestSwitchStatusData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse data) {
                        Log.d("requestSwitchStatusData",data.toString());
                        if (data.result.equals("0")){
                          return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<List<GoodsTypeBean>> requestGoodsTypeData(HashMap<String, String> params) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params)
                .map(new Function<ReceiveData.BaseResponse, List<GoodsTypeBean>>() {
                    @Override
                    public List<GoodsTypeBean> apply(@NonNull ReceiveData.BaseResponse data) {
                        Log.d("requestGoodsTypeData",data.toString());
                        if (data.result.equals("0")){
                            if (!TextUtils.isEmpty(data.data)&&!data.data.equals("null")) {
                                String decodeContent = new String(Base64.decode(data.data, Base64.DEFAULT));
                                LogUtils.d("requestGoodsTypeData ：" + decodeContent);
                                List<GoodsTypeBean> goodsTypeBeans =mGson.fromJson(decodeContent, new TypeToken<List<GoodsTypeBean>>() {}.getType());
                                // Example: data that decodes to "[]" parses to an empty list, and
                                // data that decodes to "null" makes Gson return null; both take
                                // the empty-list path, so no null ever reaches map, which RxJava 2
                                // would reject.
                                if(goodsTypeBeans!=null&&goodsTypeBeans.size()>0){
                                    return goodsTypeBeans;
                                }
                                return new ArrayList<>();
                            }
                        }
                        return new ArrayList<>();
                    }
                });


    }

    @Override
    public Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse data) {
                        Log.d("requestDeleteGoodsByCode",data.toString());
                        if (data.result.equals("0")){
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String,String> params,boolean isShow) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params)
                .map(new Function<ReceiveData.BaseResponse, List<MeituanSelectGoodsBean>>() {
                    @Override
                    public List<MeituanSelectGoodsBean> apply(@NonNull ReceiveData.BaseResponse data) {
                        Log.d("requestLocalGoodsListData",data.toString());
                        if (data.result.equals("0")){
                            if (!TextUtils.isEmpty(data.data)&&!data.data.equals("null")) {
                                String decodeContent = new String(Base64.decode(data.data, Base64.DEFAULT));
                                LogUtils.d("requestLocalGoodsListData ：" + decodeContent);
                                List<MeituanSelectGoodsBean> meituanSelectGoodsBeans =mGson.fromJson(decodeContent, new TypeToken<List<MeituanSelectGoodsBean>>() {}.getType());
                                if(meituanSelectGoodsBeans!=null&&meituanSelectGoodsBeans.size()>0){
                                    return meituanSelectGoodsBeans;
                                }
                                return new ArrayList<>();
                            }
                        }
                        return new ArrayList<>();
                    }
                });


    }


@Override
        public Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String,String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(@NonNull ReceiveData.BaseResponse data) {
                        Log.d("requestSaveBindData",data.toString());
                         return data;
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String,String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(@NonNull ReceiveData.BaseResponse data) {
                        Log.d("requestSaveBindData",data.toString());
                        return data;
                    }
                });
    }



}
