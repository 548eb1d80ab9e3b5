/*
 * Turns responses from the UserService endpoints into values for the NewRetailElmContract
 * presenter. Each method passes its parameter map to one Retrofit call obtained from the
 * repository manager, then maps the BaseResponse in an RxJava map step. The list and record
 * methods accept a response only when result is "0", Base64-decode the data string and parse it as
 * JSON with Gson. The status methods reduce the response to a Boolean, and the bind and generic
 * request methods pass it through unchanged. requestGoodsTypeData and requestLocalGoodsListData
 * read the injected Gson, which onDestroy clears, so their mappings must run before teardown.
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
import com.calmeno.clb.mvp.contract.NewRetailElmContract;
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

/**
 * Activity scope makes the injector hand the same instance to every consumer inside one activity
 * component, so all calls from that screen share these fields.
 */
@ActivityScope
public class NewRetailElmModel extends BaseModel implements NewRetailElmContract.Model {
    /**
     * The repository manager is handed to BaseModel, which holds it as mRepositoryManager; every
     * method below gets its Retrofit service from it.
     */
    @Inject
    public NewRetailElmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Set by field injection after the constructor runs, and set back to null by onDestroy.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Override
    public Observable<List<ElemeGoodManageBean>> getGoodsDetailData(HashMap<String, String> map, boolean isRefresh) {
        // The map becomes the request parameters, and nothing is sent until the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                .map(new Function<ReceiveData.BaseResponse, List<ElemeGoodManageBean>>() {
                    @Override
                    public List<ElemeGoodManageBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Base64.decode throws IllegalArgumentException on malformed input and
                        // Gson throws JsonSyntaxException on malformed JSON; inside map, either
                        // exception ends the stream with onError instead of emitting a list.
                        KLog.d("getGoodsDetailData", baseResponse.toString());
                        // The payload is decoded only when result is "0" and data is neither empty
                        // nor the literal text "null"; any other response maps to an empty list here.
                        if (baseResponse.result.equals("0")
                                && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            //data解码
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            // The decoded bytes become text in the platform default charset, which
                            // is UTF-8 on Android; for example data "W10=" decodes to "[]", which
                            // parses to an empty list.
                            LogUtils.d("getGoodsDetailData ：" + data);
                            // A fresh Gson with default settings does the parsing, so this method
                            // does not depend on mGson and still works after onDestroy.
                            final Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the element type at runtime
                            // despite erasure, so Gson builds ElemeGoodManageBean objects rather
                            // than generic maps.
                            List<ElemeGoodManageBean> listData = gson.fromJson(data, new TypeToken<List<ElemeGoodManageBean>>() {
                            }.getType());

                            return listData;
                        }
                        // Returning null from an RxJava 2 map is not allowed, so a failed or empty
                        // response emits an empty list.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Uses the same getElemeData endpoint as getGoodsDetailData; only the caller's map and the log
     * tag tell the two apart.
     */
    @Override
    public Observable<List<ElemeGoodManageBean>> getOrderListData(HashMap<String, String> map) {
        // Same decode path as getGoodsDetailData, with the same empty list on a non-"0" or empty
        // response.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map).map(new Function<ReceiveData.BaseResponse, List<ElemeGoodManageBean>>() {
            @Override
            public List<ElemeGoodManageBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                KLog.d("getOrderListData", baseResponse.toString());
                if (baseResponse.result.equals("0")
                        && !TextUtils.isEmpty(baseResponse.data)
                        && !baseResponse.data.equals("null")) {
                    //data解码
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    LogUtils.d("getOrderListData ：" + data);
                    final Gson gson = new Gson();
                    List<ElemeGoodManageBean> listData = gson.fromJson(data, new TypeToken<List<ElemeGoodManageBean>>() {
                    }.getType());

                    return listData;
                }
                // As above, an empty list is emitted instead of null.
                return new ArrayList<>();
            }
        });
    }

    /**
     * Emits true only for result "0"; any other server code emits false rather than an error,
     * while transport failures still arrive through onError.
     */
    @Override
    public Observable<Boolean> requestSwitchStatusData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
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
     * Unlike the two list methods, this one parses with the injected mGson, so it must be
     * subscribed and answered before onDestroy clears that field.
     */
    @Override
    public Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                .map(new Function<ReceiveData.BaseResponse, ElemeGoodsTypeBean>() {
                    @Override
                    public ElemeGoodsTypeBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        if (baseResponse.result.equals("0")
                                && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            //data解码
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.d("requestGoodsTypeData ：" + data);
                            // A TypeToken of a plain class works the same as passing
                            // ElemeGoodsTypeBean.class; Gson fills the object field by field from
                            // the JSON keys.
                            ElemeGoodsTypeBean listData = mGson.fromJson(data, new TypeToken<ElemeGoodsTypeBean>() {
                            }.getType());
                            if (listData != null) {
                                return listData;
                            }
                        }
                        // Reached on a non-"0" result, on empty data, or when parsing gives null:
                        // an empty record, as RxJava 2 emits no null.
                        return new ElemeGoodsTypeBean();
                    }
                });
    }

    /**
     * Reduces the response the same way as requestSwitchStatusData: result "0" gives true, every
     * other result gives false, and data is never read.
     */
    @Override
    public Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestDeleteGoodsByCode", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Calls getShopProduct instead of getElemeData and parses with mGson, so it too must run
     * before onDestroy. A null parse result and an empty array both come out as a new empty
     * ArrayList, so any list that is emitted is non-null.
     */
    @Override
    public Observable<List<ElemeSelectGoodBean>> requestLocalGoodsListData(HashMap<String, String> map, boolean refresh) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShopProduct(map)
                .map(new Function<ReceiveData.BaseResponse, List<ElemeSelectGoodBean>>() {
                    @Override
                    public List<ElemeSelectGoodBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestLocalGoodsListData", baseResponse.toString());
                        if (baseResponse.result.equals("0")
                                && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            //data解码
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.d("requestLocalGoodsListData ：" + data);
                            List<ElemeSelectGoodBean> listData = mGson.fromJson(data, new TypeToken<List<ElemeSelectGoodBean>>() {
                            }.getType());
                            if (listData != null && listData.size() > 0) {
                                return listData;
                            }
                            return new ArrayList<>();
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Logs the response and passes it on, so the caller reads result itself and gets data still
     * Base64-encoded.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    /**
     * The same pass-through as requestSaveBindData on the same endpoint; only the parameter map
     * tells the two requests apart.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    /**
     * Drops this model's references to Gson and Application at teardown; a mapping that reads
     * mGson after this point fails with onError.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
