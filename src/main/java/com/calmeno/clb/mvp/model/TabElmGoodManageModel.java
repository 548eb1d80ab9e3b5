/*
 * Wraps the store-goods requests of the fragment. Most methods send a caller-built parameter map
 * through UserService.getElemeData; requestLocalGoodsListData uses getShopProduct instead. List
 * and object calls Base64-decode data only when result is "0" and data is neither empty nor
 * "null", then parse it as JSON. Status calls turn a result of "0" into true, and the save and
 * plain request calls log the BaseResponse and pass it through. Gson and Application arrive by
 * field injection after the constructor runs, so mGson is null until the members injector fills
 * it, and onDestroy sets it back to null.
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
import com.calmeno.clb.mvp.contract.TabElmGoodManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TabElmGoodManageModel extends BaseModel implements TabElmGoodManageContract.Model {


    /**
     * Injected into a field rather than through the constructor. Only requestGoodsTypeData and
     * requestLocalGoodsListData read it; the two goods-list methods build their own Gson.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor, so both injected fields are still
     * null when this returns.
     */
    @Inject
    public TabElmGoodManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a response reaching requestGoodsTypeData or requestLocalGoodsListData meets
        // a null mGson. The two methods that call new Gson() still parse.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * loadingType is not used here. A non-"0" result, empty data or "null" data maps to an
     * empty list.
     */
    @Override
    public Observable<List<ElemeGoodManageBean>> getGoodsDetailData(HashMap<String, String> hashMap, boolean loadingType) {
        // The caller's hashMap is sent exactly as given, so it must already hold every request
        // parameter.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(hashMap)
                .map(new Function<BaseResponse, List<ElemeGoodManageBean>>() {
                    @Override
                    public List<ElemeGoodManageBean> apply(BaseResponse baseResponse) {
                        KLog.d("getGoodsDetailData", baseResponse.toString());
                        String result = null;
                        // All three conditions are checked before decoding, so a result of "0"
                        // with an empty body gives an empty list and never reaches the parser.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // Example: data "W10=" decodes to "[]", which parses to an empty list.
                            // A JSON object instead of an array makes fromJson throw, and the
                            // stream then errors.
                            result = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        } else {
                            return new ArrayList<>();
                        }
                        LogUtils.d("getGoodsDetailData ："+result);
                        // A fresh Gson is built for each response instead of using mGson. This
                        // mapping therefore still works after onDestroy, but it ignores any
                        // settings the injected instance carries.
                        List<ElemeGoodManageBean> listBeans = new Gson().fromJson(result, new TypeToken<List<ElemeGoodManageBean>>() {
                        }.getType());
                        // Gson returns null for empty decoded text, and this method passes that
                        // null on. requestLocalGoodsListData replaces the same case with an empty
                        // list.
                        return listBeans;
                    }
                });
    }

    @Override
    public Observable<List<ElemeGoodManageBean>> getOrderListData(HashMap<String, String> params) {
        // Same request and mapping as getGoodsDetailData, including the fresh Gson; only the log
        // tags differ.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(params)
                .map(new Function<BaseResponse, List<ElemeGoodManageBean>>() {
                    @Override
                    public List<ElemeGoodManageBean> apply(BaseResponse baseResponse) {
                        KLog.d("getOrderListData", baseResponse.toString());
                        String result = null;
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            result = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        } else {
                            return new ArrayList<>();
                        }
                        LogUtils.d("getOrderListData ："+result);
                        List<ElemeGoodManageBean> listBeans = new Gson().fromJson(result, new TypeToken<List<ElemeGoodManageBean>>() {
                        }.getType());
                        return listBeans;
                    }
                });
    }

    @Override
    public Observable<Boolean> requestSwitchStatusData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getElemeData(params).map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse baseResponse) {
                        Log.d("requestSwitchStatusData", baseResponse.toString());
                        // Data is never decoded here; success is judged from the result code
                        // alone.
                        if (baseResponse.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(params)
                .map(new Function<BaseResponse, ElemeGoodsTypeBean>() {
                    @Override
                    public ElemeGoodsTypeBean apply(BaseResponse baseResponse) {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        String result = null;
                        // A failure or a missing payload returns null, not an empty object, so
                        // callers must read null as "no types".
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            result = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        } else {
                            return null;
                        }
                        LogUtils.d("requestGoodsTypeData ："+result);
                        ElemeGoodsTypeBean goodsTypeBean = mGson.fromJson(result, new TypeToken<ElemeGoodsTypeBean>() {
                        }.getType());
                        if (goodsTypeBean != null) {
                            return goodsTypeBean;
                        } else {
                            return null;
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getElemeData(params).map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse baseResponse) {
                        Log.d("requestDeleteGoodsByCode", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Failure and empty results both become an empty list, so this
     * stream does not error on a missing payload.
     */
    @Override
    public Observable<List<ElemeSelectGoodBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean loadingType) {
        // Calls getShopProduct rather than getElemeData, so the params map goes to a different
        // UserService method from the rest of this model.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShopProduct(params)
                .map(new Function<BaseResponse, List<ElemeSelectGoodBean>>() {
                    @Override
                    public List<ElemeSelectGoodBean> apply(BaseResponse baseResponse) {
                        Log.d("requestLocalGoodsListData", baseResponse.toString());
                        String result = null;
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            result = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        } else {
                            return new ArrayList<>();
                        }
                        LogUtils.d("requestLocalGoodsListData ："+result);
                        List<ElemeSelectGoodBean> goodsTypeBean = mGson.fromJson(result, new TypeToken<List<ElemeSelectGoodBean>>() {
                        }.getType());

                        // A null parse result and a parsed but empty list both become a new empty
                        // list. Whenever the mapping succeeds, subscribers get a non-null list.
                        if (goodsTypeBean != null && goodsTypeBean.size() > 0) {
                            return goodsTypeBean;
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<BaseResponse> requestSaveBindData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getElemeData(params).map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    @Override
    public Observable<BaseResponse> requestData(HashMap<String, String> params) {
        // Behaves exactly like requestSaveBindData; only the method name differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getElemeData(params).map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

}
