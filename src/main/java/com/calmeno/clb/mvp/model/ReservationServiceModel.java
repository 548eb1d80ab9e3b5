/*
 * Loads the reservation-service list, deletes a reservation service and fetches the service-type
 * list through the Retrofit UserService. Each call maps the raw ReceiveData.BaseResponse by
 * checking that result is "0" and that data is non-empty and not "null", then Base64-decodes data.
 * The list call parses the decoded text with the injected Gson and attaches paging info to the
 * first element. The other two return a marker or the raw JSON text.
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
import com.calmeno.clb.mvp.contract.ReservationServiceContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ReservationServiceBean;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ReservationServiceModel extends BaseModel implements ReservationServiceContract.Model {
    /**
     * Injected after construction and read by the parse step in loadData; onDestroy sets it back
     * to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReservationServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Emits a list of ReservationServiceBean parsed from the decoded data; every failure path ends
     * in a new empty ArrayList rather than null.
     */
    @Override
    public Observable<List<ReservationServiceBean>> loadData(HashMap<String, String> mHp) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).loadDataToRS(AppUtils.getHashMapData(mHp))
                //解析
                .map(new Function<ReceiveData.BaseResponse, List<ReservationServiceBean>>() {
                    @Override
                    public List<ReservationServiceBean> apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String response = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.d("lzs", response);
                                List<ReservationServiceBean> lBooksBeans = mGson.fromJson(response, new TypeToken<List<ReservationServiceBean>>() {
                                }.getType());
                                //传递page_info
                                if (null != receiveData && null != lBooksBeans && lBooksBeans.size() > 0) {
                                    lBooksBeans.get(0).page_info = receiveData.page_info;
                                }
                                // Gson may yield null for some inputs, for example empty text, so
                                // null is swapped for an empty list here.
                                return lBooksBeans != null ? lBooksBeans : new ArrayList<ReservationServiceBean>();
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        // An empty list is returned because null from map turns into onError in RxJava 2.
                        return new ArrayList<ReservationServiceBean>();
                    }
                });
    }


    /**
     * On success this emits the Integer 0, not the string "0" used by the action calls in the
     * detail model; failures give null.
     */
    @Override
    public Observable<Object> delReservationService(HashMap<String, String> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).delReservationService(AppUtils.getHashMapData(hashMap))
                //解析
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                return 0;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return null;
                    }
                });

    }

    @Override
    public Observable getServiceTypelist(HashMap<String, String> map) {
        // The map is passed straight to getNewReShopService without AppUtils.getHashMapData, and
        // the decoded service-type JSON is emitted as a String, with "" on failure.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService(map)
                .map(receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            String list =  new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "服务分类列表: "+list );
                            return list;
                        }else {
                            Log.e("print", "getProductList: +服务分类列表");
                        }
                    }

                    return "";
                });


    }
}
