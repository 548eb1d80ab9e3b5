/*
 * Fragment-scoped model whose five request methods send the caller's map to the same getStoreData
 * endpoint of UserService and differ only in how they map the response. Two methods decode a
 * Base64 payload into beans. One method turns the result code into a Boolean. Two methods pass the
 * raw response through after logging it. Gson and Application are set by field injection after
 * construction and cleared in onDestroy, so the goods-list mapping, which reads mGson, has to run
 * before the model is destroyed.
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
import com.calmeno.clb.mvp.contract.TabMeituanSynManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TabMeituanSynManagerModel extends BaseModel implements TabMeituanSynManagerContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; the two fields are filled in
     * afterwards by the members injector.
     */
    @Inject
    public TabMeituanSynManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a response still in flight on the goods-list observable would reach
        // mGson.fromJson with a null mGson and fail inside map.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MeituanUnBindListBean> requestMeituanUnBindsGoodsListData(HashMap<String, String> hashMap, boolean isC) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getStoreData(hashMap)
                .map(new Function<ReceiveData.BaseResponse, MeituanUnBindListBean>() {
                    @Override
                    public MeituanUnBindListBean apply(ReceiveData.BaseResponse data) throws Exception {
                        Log.d("requestMeituanUnBinds", data.toString());
                        // The payload is decoded only when result is "0" and data is neither empty
                        // nor the literal text "null". For example, result "1", or result "0" with
                        // data "null", yields an empty bean instead of an error.
                        if (data.result.equals("0")
                                && !TextUtils.isEmpty(data.data)
                                && !data.data.equals("null")) {
                            // Base64.DEFAULT accepts line breaks in the input. The bytes become a
                            // String in the platform default charset. Malformed Base64 throws here
                            // and reaches the subscriber as onError.
                            String json = new String(Base64.decode(data.data, Base64.DEFAULT));
                            LogUtils.d("requestMeituanUnBindsGoodsListData ：" + json);
                            LogUtils.i("print",json);
                            // Parses with a new Gson instance rather than mGson, so this path does
                            // not depend on the injected field still being set.
                            return new Gson().fromJson(json, MeituanUnBindListBean.class);
                        }
                        return new MeituanUnBindListBean();

                    }
                });
    }

    @Override
    public Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> hashMap, boolean isC) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getStoreData(hashMap)
                .map(new Function<ReceiveData.BaseResponse, List<MeituanSelectGoodsBean>>() {
                    @Override
                    public List<MeituanSelectGoodsBean> apply(ReceiveData.BaseResponse data) throws Exception {
                        Log.d("requestGoodsTypeData", data.toString());
                        if (data.result.equals("0")
                                && !TextUtils.isEmpty(data.data)
                                && !data.data.equals("null")) {
                            String json = new String(Base64.decode(data.data, Base64.DEFAULT));
                            LogUtils.d("requestGoodsTypeData ：" + json);

                            // The anonymous TypeToken keeps the List element type at run time, so
                            // Gson builds goods bean objects rather than generic maps.
                            List<MeituanSelectGoodsBean> allList = mGson.fromJson(json,
                                    new TypeToken<List<MeituanSelectGoodsBean>>() {
                                    }.getType());
                            // Gson returns null when the JSON is the literal null, and an empty
                            // array parses to an empty list. Both cases become a new empty
                            // ArrayList, so this map never emits null.
                            if (allList != null && allList.size() > 0) {
                                return allList;
                            } else {
                                return new ArrayList<>();
                            }
                        }
                        return new ArrayList<>();

                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getStoreData(hashMap)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse data) throws Exception {
                        Log.d("requestSaveBindData", data.toString());
                        return data;

                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getStoreData(hashMap)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse data) throws Exception {
                        Log.d("requestSaveBindData", data.toString());
                        return data;
                    }
                });
    }

    @Override
    public Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> hashMap) {

        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getStoreData(hashMap)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse data) throws Exception {
                        Log.d("requestDeleteGoodsByCode", data.toString());
                        // Only result "0" counts as success, and data is not looked at. For
                        // example, result "0" with empty data emits true, and result "1" emits
                        // false.
                        if ((data.result.equals("0"))) {
                            return true;
                        }
                        return false;
                    }
                });
    }
}
