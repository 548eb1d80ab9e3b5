/*
 * Turns replies from a single UserService.getStoreData call into typed results; the params map
 * decides what the server does, and the methods differ only in how they map the BaseResponse.
 * Success is result "0", and any payload in data is Base64-encoded JSON that is decoded and parsed
 * with Gson. Failure shows up in three ways: getGoodsDetailData emits an error, the Boolean
 * methods emit false and the list methods emit an empty list, while requestSaveBindData and
 * requestData pass the reply on unchanged. onDestroy clears mGson, so list parsing must finish
 * before then.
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
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MeituanGoodManagerModel extends BaseModel implements MeituanGoodManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanGoodManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Emits one parsed summary for each reply or fails the stream; it never emits null.
     */
    @Override
    public Observable<MeituanGoodManagerBean> getGoodsDetailData(HashMap<String, String> params, boolean userCache) {


        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params).map(
                new Function<ReceiveData.BaseResponse, MeituanGoodManagerBean>() {
                    @Override
                    public MeituanGoodManagerBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        MeituanGoodManagerBean bean = null;
                        Log.d("getGoodsDetailData", baseResponse.toString());
                        // A result other than "0" leaves the bean null, just as empty data does;
                        // both are reported as an error with the result code.
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                // Base64.DEFAULT decoding gives bytes, which become text in the
                                // platform default charset, UTF-8 on Android.
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("getGoodsDetailData ：" + data);
                                // Parses with a new default Gson rather than the injected mGson,
                                // so this path does not depend on onDestroy and does not use any
                                // settings the injected instance may carry.
                                Gson gson = new Gson();
                                // Malformed JSON makes fromJson throw JsonSyntaxException, and the
                                // stream delivers that as an error as well.
                                bean = gson.fromJson(data, MeituanGoodManagerBean.class);
                            }
                        }
                        if (bean == null) {
                            // Example: result "0" with data "null" gives the message
                            // "getGoodsDetailData: no goods detail, result 0", and result "2"
                            // gives the same text ending in "result 2".
                            throw new IllegalStateException("getGoodsDetailData: no goods detail, result " + baseResponse.result);
                        }
                        return bean;
                    }
                });
    }

    /**
     * Emits true only when result is exactly "0"; any other code, such as "1", arrives as a normal
     * false item rather than an error, so the subscriber must check the value.
     */
    @Override
    public Observable<Boolean> requestSwitchStatusData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params).map(
                new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSwitchStatusData", baseResponse.toString());
                        // A null result would make equals throw NullPointerException, which
                        // reaches the subscriber as an error instead of false; the same holds for
                        // every method here that compares the result.
                        if (baseResponse.result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Never emits null: every case other than success maps to a new empty list, so an empty list
     * can mean no types, an empty payload or a failed result code.
     */
    @Override
    public Observable<List<GoodsTypeBean>> requestGoodsTypeData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params).map(
                new Function<ReceiveData.BaseResponse, List<GoodsTypeBean>>() {
                    @Override
                    public List<GoodsTypeBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("requestGoodsTypeData ：" + data);
                                // The anonymous TypeToken subclass keeps the element type at run
                                // time, so Gson builds GoodsTypeBean objects instead of generic
                                // maps.
                                TypeToken<List<GoodsTypeBean>> listTypeToken = new TypeToken<List<GoodsTypeBean>>() {
                                };
                                // Uses the injected mGson; if onDestroy has already cleared it,
                                // this line throws and the stream ends with an error.
                                List<GoodsTypeBean> mGoodsTypeBeanList = mGson.fromJson(data, listTypeToken.getType());
                                // A null parse result, as JSON null gives, and a list of size 0
                                // both become a new empty ArrayList.
                                return mGoodsTypeBeanList == null ||
                                        mGoodsTypeBeanList.size() <= 0 ? new ArrayList<GoodsTypeBean>() : mGoodsTypeBeanList;
                            } else {
                                return new ArrayList<GoodsTypeBean>();
                            }
                        }

                        return new ArrayList<GoodsTypeBean>();
                    }
                });
    }

    /**
     * Same mapping as requestSwitchStatusData: true for result "0" and false otherwise, with no
     * payload read.
     */
    @Override
    public Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params).map(
                new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestDeleteGoodsByCode", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Follows requestGoodsTypeData step by step for MeituanSelectGoodsBean items, including the
     * empty-list fallbacks and the use of mGson.
     */
    @Override
    public Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean userCache) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params).map(
                new Function<ReceiveData.BaseResponse, List<MeituanSelectGoodsBean>>() {
                    @Override
                    public List<MeituanSelectGoodsBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestLocalGoodsListData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("requestLocalGoodsListData ：" + data);
                                TypeToken<List<MeituanSelectGoodsBean>> listTypeToken = new TypeToken<List<MeituanSelectGoodsBean>>() {
                                };
                                List<MeituanSelectGoodsBean> mGoodsTypeCodeBeans = mGson.fromJson(data, listTypeToken.getType());
                                return mGoodsTypeCodeBeans == null ||
                                        mGoodsTypeCodeBeans.size() <= 0 ? new ArrayList<MeituanSelectGoodsBean>() : mGoodsTypeCodeBeans;
                            } else {
                                return new ArrayList<MeituanSelectGoodsBean>();
                            }
                        }

                        return new ArrayList<MeituanSelectGoodsBean>();
                    }
                });
    }

    /**
     * Only logs and passes the reply on, so checking the result code and decoding data are left to
     * the caller.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params).map(
                new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;

                    }
                });
    }

    /**
     * The same pass-through as requestSaveBindData: the reply reaches the caller unchanged after
     * logging.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(params).map(
                new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;

                    }
                });
    }

    /**
     * After this mGson is null, so a list request that is still mapping a reply fails;
     * getGoodsDetailData, the Boolean methods and the pass-through methods do not read it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
