/*
 * Fetches reservation-service detail data and sends order actions such as completing, editing,
 * re-booking and refunding to the remote UserService, then turns each raw ReceiveData.BaseResponse
 * into a value for the presenter. Each method takes a request map, gets the Retrofit UserService
 * from the repository manager, and attaches one map step that checks the response. A response
 * counts as a success only when result is "0" and data is neither empty nor the literal text
 * "null". On success, data is Base64-decoded and parsed with the shared Gson, or replaced by the
 * marker "0" for action calls.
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
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterServiceBean;
import com.calmeno.clb.mvp.model.entity.FosterServicePriceBean;
import com.calmeno.clb.mvp.model.entity.ReservationServiceDetailBean;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ReservationServiceDetailModel extends BaseModel implements ReservationServiceDetailContract.Model {
    /**
     * Set by field injection after the constructor has run, so the constructor cannot use it;
     * every parse step below reads it, and it is null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReservationServiceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references; an Observable built earlier that emits after this point
     * would reach mGson as null, so the model must not be used once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The caller's map goes through AppUtils.getHashMapData before the loadDataToRSOfDetail call,
     * and the decoded data is parsed as a single ReservationServiceDetailBean.
     */
    @Override
    public Observable<ReservationServiceDetailBean> loadData(HashMap<String, String> mHp) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).loadDataToRSOfDetail(AppUtils.getHashMapData(mHp))
                //解析
                .map(new Function<ReceiveData.BaseResponse, ReservationServiceDetailBean>() {
                    @Override
                    public ReservationServiceDetailBean apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        // Both checks must pass to parse: result "0" with data "null" or empty
                        // falls through to the null return, as does any result other than "0".
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                // Base64.DEFAULT accepts line breaks in the payload; new String
                                // uses the platform default charset, which is UTF-8 on Android.
                                String response = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.d("lzs", response);
                                return mGson.fromJson(response, new TypeToken<ReservationServiceDetailBean>() {
                                }.getType());
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Nothing is parsed here: on success the function emits the string "0" as a marker, and data
     * must still be non-empty even though its content is ignored.
     */
    @Override
    public Observable<Object> serviceOrderComplete(HashMap<String, String> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).serviceOrderComplete(AppUtils.getHashMapData(hashMap))
                //解析
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                Log.d("lzs", "serviceOrderComplete success");
                                return "0";
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return null;
                    }
                });

    }


    /**
     * Same success test and "0" marker as serviceOrderComplete, only against the editRsOrder
     * endpoint.
     */
    @Override
    public Observable<Object> editRsOrder(HashMap<String, String> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).editRsOrder(AppUtils.getHashMapData(hashMap))
                //解析
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                Log.d("lzs", "editRsOrder success");
                                return "0";
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return null;
                    }
                });

    }

    /**
     * Sends the map to the reBespeak endpoint; whether data contains anything decides between the
     * "0" marker and null, and data itself is otherwise ignored.
     */
    @Override
    public Observable<Object> operationOrder(HashMap<String, String> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).reBespeak(AppUtils.getHashMapData(hashMap)).map(new Function<ReceiveData.BaseResponse, Object>() {
            @Override
            public Object apply(ReceiveData.BaseResponse receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        Log.d("lzs", "editRsOrder success");
                        return "0";
                    } else {
                        Log.d("lzs", "失败");
                    }
                }
                return null;
            }
        });

    }

    /**
     * Uses the same loadDataToRSOfDetail call as loadData, so only the request map and the parse
     * target, here a list of FosterServicePriceBean, differ.
     */
    @Override
    public Observable<List<FosterServicePriceBean>> getFosterServicePrice(HashMap<String, String> mHp) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).loadDataToRSOfDetail(AppUtils.getHashMapData(mHp))
                //解析
                .map(new Function<ReceiveData.BaseResponse, List<FosterServicePriceBean>>() {
                    @Override
                    public List<FosterServicePriceBean> apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String response = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.d("lzs", response);
                                return mGson.fromJson(response, new TypeToken<List<FosterServicePriceBean>>() {
                                }.getType());
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Same remote call as loadData and getFosterServicePrice, parsed into a list of
     * FosterServiceBean instead.
     */
    @Override
    public Observable<List<FosterServiceBean>> getFosterService(HashMap<String, String> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).loadDataToRSOfDetail(AppUtils.getHashMapData(hashMap))
                //解析
                .map(new Function<ReceiveData.BaseResponse, List<FosterServiceBean>>() {
                    @Override
                    public List<FosterServiceBean> apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String response = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.d("lzs", response);
                                return mGson.fromJson(response, new TypeToken<List<FosterServiceBean>>() {
                                }.getType());
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Calls reBespeak exactly as operationOrder does, so the two can only be told apart by what
     * the caller puts into the map.
     */
    @Override
    public Observable<Object> refundDeposit(HashMap<String, String> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).reBespeak(AppUtils.getHashMapData(hashMap)).map(new Function<ReceiveData.BaseResponse, Object>() {
            @Override
            public Object apply(ReceiveData.BaseResponse receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        Log.d("lzs", "editRsOrder success");
                        return "0";
                    } else {
                        Log.d("lzs", "失败");
                    }
                }
                return null;
            }
        });
    }

    /**
     * Raw types: the map is cast unchecked to HashMap<String, String> and passed to
     * getDetailToWorkTime as is, without AppUtils.getHashMapData. The decoded JSON text is emitted
     * unparsed, so the caller does its own parsing.
     */
    @Override
    public Observable getManagerList(HashMap hashMap) {
        Observable<String> managerObservable = this.mRepositoryManager.obtainRetrofitService(UserService.class).getDetailToWorkTime((HashMap<String, String>) hashMap).
                map(receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            String list = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "店员列表: " + list);
                            return list;
                        } else {
                            Log.e("print", "店员列表");
                        }
                    }
                    // An empty string, not null, marks failure, so subscribers must test for ""
                    // before parsing.
                    return "";
                });
        return managerObservable;
    }
}
