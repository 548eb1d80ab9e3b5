/*
 * Connects a fragment-scoped reservation-service screen to the user Retrofit service, with one
 * method per request. Every method gets the service from the inherited repository manager and maps
 * the response in RxJava. Each mapper checks for result "0" and a data field that is neither empty
 * nor the text "null". The typed loaders Base64-decode data and parse it with the injected Gson
 * into a list or a detail bean. The action methods only report success as 0 or "0", and the string
 * methods hand back decoded JSON for the caller to parse. Since onDestroy clears Gson, it must
 * still be set whenever a parsing mapper runs.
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
import com.calmeno.clb.mvp.contract.NewTabReservationServiceContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.mvp.model.entity.ReservationServiceBean;
import com.calmeno.clb.mvp.model.entity.ReservationServiceDetailBean;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NewTabReservationServiceModel extends BaseModel implements NewTabReservationServiceContract.Model {
    /**
     * Read only by the mappers in loadData, loadDataToNrD and loadRsdData, and read when a
     * response arrives rather than when the call is made.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabReservationServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Loads reservation-service entries and reads the decoded JSON as an array of
     * ReservationServiceBean. As in most methods here, the map goes through
     * AppUtils.getHashMapData before the call.
     */
    @Override
    public Observable<List<ReservationServiceBean>> loadData(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .loadDataToRS(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, List<ReservationServiceBean>>() {
                    @Override
                    public List<ReservationServiceBean> apply(ReceiveData.BaseResponse mBaseResponse) throws Exception {
                        // Only result "0" can reach parsing. Every other status skips to the final
                        // return.
                        if (mBaseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(mBaseResponse.data) || mBaseResponse.data.equals("null")) {
                                Log.d("lzs", "失败");
                                return null;
                            } else {
                                Log.d("lzs", "getBooksList success");
                                // Bad Base64 padding makes decode throw, and the map operator
                                // delivers that as an error on the stream.
                                String jsonString = new String(Base64.decode(mBaseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", jsonString);
                                // The anonymous TypeToken subclass keeps the
                                // List<ReservationServiceBean> element type that erasure would
                                // drop from a class literal. Without it, Gson would build generic
                                // maps instead of beans.
                                List<ReservationServiceBean> mList = mGson.fromJson(jsonString, new TypeToken<List<ReservationServiceBean>>() {
                                }.getType());
                                // paging info travels on the first item of the list
                                if (mList != null && mList.size() > 0) {
                                    // For example, a decoded array of three entries gets page_info
                                    // on index 0 only, and entries 1 and 2 are left untouched. An
                                    // empty array "[]" carries no paging at all.
                                    mList.get(0).page_info = mBaseResponse.page_info;
                                }
                                return mList;
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Success is reported as the Integer 0, not the string "0" that serviceOrderComplete and
     * operationOrder use. The payload is checked for presence but never decoded.
     */
    @Override
    public Observable<Object> delReservationService(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .delReservationService(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(ReceiveData.BaseResponse mBaseResponse) throws Exception {
                        if (mBaseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(mBaseResponse.data) || mBaseResponse.data.equals("null")) {
                                Log.d("lzs", "失败");
                                return null;
                            } else {
                                return 0;
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Marks a service order complete. A response with result "0" and a present payload maps to the
     * string "0", so subscribers test for that value and not for the data contents.
     */
    @Override
    public Observable<Object> serviceOrderComplete(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .serviceOrderComplete(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(ReceiveData.BaseResponse mBaseResponse) throws Exception {
                        if (mBaseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(mBaseResponse.data) || mBaseResponse.data.equals("null")) {
                                Log.d("lzs", "失败");
                                return null;
                            } else {
                                Log.d("lzs", "serviceOrderComplete success");
                                return "0";
                            }
                        }
                        return null;
                    }
                });
    }


    /**
     * Returns the manager list as decoded JSON text. Unlike the AppUtils-wrapped calls, the map
     * goes to the service as given, after an unchecked cast to HashMap<String, String>.
     */
    @Override
    public Observable getManagerList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) hashMap).map(mBaseResponse -> {
            if (mBaseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(mBaseResponse.data) && !mBaseResponse.data.equals("null")) {
                    String jsonString = new String(Base64.decode(mBaseResponse.data, Base64.DEFAULT));
                    Log.e("print", "店员列表: " + jsonString);
                    return jsonString;
                } else {
                    Log.e("print", "店员列表");
                }
            }
            // Both a result other than "0" and an empty payload give "".
            return "";
        });
    }

    /**
     * Also sends the map without AppUtils.getHashMapData. The parameter is already typed
     * HashMap<String, String>, so no cast is needed.
     */
    @Override
    public Observable getServiceTypelist(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService(hashMap).map(mBaseResponse -> {
            if (mBaseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(mBaseResponse.data) && !mBaseResponse.data.equals("null")) {
                    String jsonString = new String(Base64.decode(mBaseResponse.data, Base64.DEFAULT));
                    Log.e("print", "服务分类列表: " + jsonString);
                    return jsonString;
                } else {
                    Log.e("print", "getProductList: +服务分类列表");
                }
            }
            return "";
        });
    }


    /**
     * Sends the AppUtils-wrapped map through getNewReBespeak. The result is the decoded payload
     * text when the status is "0" and data is present, and "" when the status is anything else.
     */
    @Override
    public Observable sendSms(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReBespeak(AppUtils.getHashMapData(hashMap)).map(mBaseResponse -> {
            if (mBaseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(mBaseResponse.data) && !mBaseResponse.data.equals("null")) {
                    String jsonString = new String(Base64.decode(mBaseResponse.data, Base64.DEFAULT));
                    return jsonString;
                } else {
                    return null;
                }
            }
            return "";
        });
    }


    /**
     * Posts the wrapped map to reBespeak. Success maps to "0", and the payload itself is
     * discarded.
     */
    @Override
    public Observable<Object> operationOrder(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .reBespeak(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(ReceiveData.BaseResponse mBaseResponse) throws Exception {
                        if (mBaseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(mBaseResponse.data) || mBaseResponse.data.equals("null")) {
                                Log.d("lzs", "失败");
                                return null;
                            } else {
                                Log.d("lzs", "editRsOrder success");
                                return "0";
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Also goes through reBespeak with the wrapped map. Success maps to "0" and the payload is not
     * parsed.
     */
    @Override
    public Observable<Object> refundDeposit(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .reBespeak(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(ReceiveData.BaseResponse mBaseResponse) throws Exception {
                        if (mBaseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(mBaseResponse.data) || mBaseResponse.data.equals("null")) {
                                Log.d("lzs", "失败");
                                return null;
                            } else {
                                Log.d("lzs", "editRsOrder success");
                                return "0";
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Parses the decoded JSON as a single NursingReportDetail object, not a list. If the payload
     * is a JSON array, Gson throws a syntax exception, which reaches subscribers as a stream
     * error.
     */
    @Override
    public Observable<NursingReportDetail> loadDataToNrD(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .loadDataToNrD(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, NursingReportDetail>() {
                    @Override
                    public NursingReportDetail apply(ReceiveData.BaseResponse mBaseResponse) throws Exception {
                        if (mBaseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(mBaseResponse.data) || mBaseResponse.data.equals("null")) {
                                Log.d("lzs", "失败");
                                return null;
                            } else {
                                Log.d("lzs", "getBooksList success");
                                String jsonString = new String(Base64.decode(mBaseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", jsonString);
                                // For a non-generic class, this TypeToken is equivalent to passing
                                // NursingReportDetail.class.
                                NursingReportDetail mList = mGson.fromJson(jsonString, new TypeToken<NursingReportDetail>() {
                                }.getType());
                                return mList;
                            }
                        }
                        return null;
                    }
                });
    }


    /**
     * Loads one reservation's detail through loadDataToRSOfDetail and parses it into a single
     * ReservationServiceDetailBean. Unlike loadData, no page_info is copied onto the result.
     */
    @Override
    public Observable<ReservationServiceDetailBean> loadRsdData(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .loadDataToRSOfDetail(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, ReservationServiceDetailBean>() {
                    @Override
                    public ReservationServiceDetailBean apply(ReceiveData.BaseResponse mBaseResponse) throws Exception {
                        if (mBaseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(mBaseResponse.data) || mBaseResponse.data.equals("null")) {
                                Log.d("lzs", "失败");
                                return null;
                            } else {
                                Log.d("lzs", "getBooksList success");
                                String jsonString = new String(Base64.decode(mBaseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", jsonString);
                                ReservationServiceDetailBean mList = mGson.fromJson(jsonString, new TypeToken<ReservationServiceDetailBean>() {
                                }.getType());
                                return mList;
                            }
                        }
                        return null;
                    }
                });
    }

}
