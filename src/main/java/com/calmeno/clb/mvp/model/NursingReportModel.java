/*
 * Fetches nursing-report lists and deletes wash records through UserService, turning each
 * BaseResponse into a value for the presenter. Each method gets the Retrofit service from the
 * repository manager and passes its parameter map through AppUtils.getHashMapData. It then maps
 * the response: when result is "0" and data is non-empty and not the text "null", data is
 * Base64-decoded, and the two list calls parse it with the injected Gson. loadData and refreshData
 * send the same request; refreshData also copies the response's page_info onto the first list
 * element. mGson and mApplication are set by field injection after construction and cleared in
 * onDestroy, so responses must be mapped between those two points.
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
import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NursingReportList;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NursingReportModel extends BaseModel implements NursingReportContract.Model {
    /**
     * Filled by field injection after the constructor returns, not by the constructor, so it is
     * null until then and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NursingReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<NursingReportList>> loadData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loadDataToNr(AppUtils.getHashMapData(map)).
                map(new Function<BaseResponse, List<NursingReportList>>() {
                    @Override
                    public List<NursingReportList> apply(BaseResponse baseResponse) throws Exception {
                        // Any result other than "0" skips decoding and falls through to the final
                        // return.
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                // Decoding uses Base64 default flags (0). For example, data "W10="
                                // decodes to "[]", which Gson parses as an empty list.
                                String data = new String(Base64.decode(baseResponse.data, 0));
                                Log.d("lzs", data);
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds NursingReportList objects rather than maps.
                                return mGson.fromJson(data,
                                        new TypeToken<List<NursingReportList>>() {
                                        }.getType());
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return null;
                    }
                });
    }

    @Override
    public Observable<List<NursingReportList>> refreshData(HashMap<String, String> map) {
        // Same request and decoding as loadData; the only difference is that paging info is
        // attached to the result.
        return mRepositoryManager.obtainRetrofitService(UserService.class).loadDataToNr(AppUtils.getHashMapData(map)).
                map(new Function<BaseResponse, List<NursingReportList>>() {
                    @Override
                    public List<NursingReportList> apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String data = new String(Base64.decode(baseResponse.data, 0));
                                Log.d("lzs", data);
                                List<NursingReportList> list = mGson.fromJson(data,
                                        new TypeToken<List<NursingReportList>>() {
                                        }.getType());
                                // Paging info arrives on the response, not inside the decoded
                                // list, so it is stored on element 0 for the caller to read. An
                                // empty list has nowhere to hold it and is returned unchanged.
                                if (baseResponse != null && list != null && list.size() > 0) {
                                    list.get(0).page_info = baseResponse.page_info;
                                }
                                return list;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Success is reported as the Integer 0, and only when result is "0" and data is present. The
     * content of data is never decoded or used.
     */
    @Override
    public Observable delWash(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delWash(AppUtils.getHashMapData(map)).
                map(new Function<BaseResponse, Object>() {
                    @Override
                    public Object apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                return 0;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return null;
                    }
                });
    }
}
