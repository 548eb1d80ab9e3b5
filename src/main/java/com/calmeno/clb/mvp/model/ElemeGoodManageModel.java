/*
 * Backs the goods-management screen with RxJava network calls through the UserService obtained
 * from the repository manager. Most methods send a request map to getElemeData;
 * requestLocalGoodsListData uses getShopProduct instead. Each reply is handled in one of three
 * ways. It is passed through as the raw BaseResponse, or reduced to a Boolean that is true only
 * for result "0". Otherwise, for result "0" with usable data, it is Base64-decoded and parsed from
 * JSON into beans. Unlike the edit-bind model, no method here throws on a bad reply; the list and
 * type methods return null or an empty list instead.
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
import com.calmeno.clb.mvp.contract.ElemeGoodManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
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

@ActivityScope
public class ElemeGoodManageModel extends BaseModel implements ElemeGoodManageContract.Model {

    /**
     * Set after construction by the members injector. mGson parses only the goods-type and
     * local-goods replies; the two other list methods build their own Gson.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeGoodManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取第三方商品库商品
     */
    @Override
    public Observable<List<ElemeGoodManageBean>> getGoodsDetailData(HashMap<String, String> data, boolean isLoadingMore) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(data).map(new Function<ReceiveData.BaseResponse, List<ElemeGoodManageBean>>() {
                    @Override
                    public List<ElemeGoodManageBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        KLog.d("getGoodsDetailData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            // TextUtils.isEmpty covers both null and "". The second test sends a
                            // data field holding the literal text null down the same branch.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String jsonText = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("getGoodsDetailData ：" + jsonText);
                                // A new Gson is built for each reply, so this path doesn't depend
                                // on mGson and keeps working after onDestroy().
                                List<ElemeGoodManageBean> shopProductList = new Gson().fromJson(jsonText, new TypeToken<List<ElemeGoodManageBean>>() {
                                }.getType());
                                return shopProductList;
                            } else {
                                return null;
                            }
                        }
                        return null;
                    }
                });
    }

    @Override
    public Observable<List<ElemeGoodManageBean>> getOrderListData(HashMap<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(data).map(new Function<ReceiveData.BaseResponse, List<ElemeGoodManageBean>>() {
                    @Override
                    public List<ElemeGoodManageBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        KLog.d("getOrderListData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String jsonText = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("getOrderListData ：" + jsonText);
                                List<ElemeGoodManageBean> shopProductList = new Gson().fromJson(jsonText, new TypeToken<List<ElemeGoodManageBean>>() {
                                }.getType());
                                return shopProductList;
                            } else {
                                return null;
                            }
                        }
                        return null;
                    }
                });
    }

    @Override
    public Observable<Boolean> requestSwitchStatusData(HashMap<String, String> requestData) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(requestData).map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSwitchStatusData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });

    }

    /**
     * @Retrofit 获取第三方商品库分类
     */
    @Override
    public Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> data) {
        // Returns the parsed bean only when result is "0", data is usable and Gson produced a
        // non-null object. Every other path reaches a return of null.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(data).map(new Function<ReceiveData.BaseResponse, ElemeGoodsTypeBean>() {
                    @Override
                    public ElemeGoodsTypeBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String jsonText = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("requestGoodsTypeData ：" + jsonText);
                                ElemeGoodsTypeBean elemeGoodsTypeBean = mGson.fromJson(jsonText, new TypeToken<ElemeGoodsTypeBean>() {
                                }.getType());
                                if (elemeGoodsTypeBean != null) {
                                    return elemeGoodsTypeBean;
                                }
                            } else {
                                return null;
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * 删除商品
     */
    @Override
    public Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> requestData) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(requestData).map(new Function<ReceiveData.BaseResponse, Boolean>() {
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
     * @Retrofit 获取本店商品
     */
    @Override
    public Observable<List<ElemeSelectGoodBean>> requestLocalGoodsListData(HashMap<String, String> requestData, boolean isLoadingMore) {
        // Reads from getShopProduct rather than getElemeData and never returns null. A non-"0"
        // result, unusable data, a null parse or an empty array all produce a new empty ArrayList.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getShopProduct(requestData).map(new Function<ReceiveData.BaseResponse, List<ElemeSelectGoodBean>>() {
                    @Override
                    public List<ElemeSelectGoodBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestLocalGoodsListData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String jsonText = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("requestLocalGoodsListData ：" + jsonText);
                                List<ElemeSelectGoodBean> shopProductList = mGson.fromJson(jsonText, new TypeToken<List<ElemeSelectGoodBean>>() {
                                }.getType());
                                // For example, data that decodes to "[]" parses to a list of size
                                // 0 and falls through to a new empty list. A null parse takes the
                                // same branch.
                                if (shopProductList != null && shopProductList.size() > 0) {
                                    return shopProductList;
                                } else {
                                    return new ArrayList<>();
                                }
                            } else {
                                return new ArrayList<>();
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * 保存商品绑定
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> requestData) {
        // Hands back the BaseResponse unchanged, so the caller must inspect result and data
        // itself.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(requestData).map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> requestData) {
        // Identical to requestSaveBindData, down to its log tag, so the log alone can't tell the
        // two calls apart.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(requestData).map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this runs, requestGoodsTypeData and requestLocalGoodsListData hit a
        // NullPointerException on mGson, which RxJava reports as an error. The other mappings
        // never read either field.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
