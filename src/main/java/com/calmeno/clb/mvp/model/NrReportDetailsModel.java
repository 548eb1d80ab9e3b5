/*
 * Network layer for the report-details screen, with two methods that return a NursingReportDetail.
 * Each one gets UserService from the repository manager, sends the map after
 * AppUtils.getHashMapData, and maps the envelope. A call succeeds when result is "0" and data is
 * neither empty nor the text "null"; the data is then Base64-decoded and parsed by Gson. Every
 * other case emits null. mGson and mApplication are set by field injection after construction and
 * cleared in onDestroy, while the mappings read mGson only when a response arrives.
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
import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * One instance per activity scope. The fields are set after the constructor returns, so they are
 * null inside it.
 */
@ActivityScope
public class NrReportDetailsModel extends BaseModel implements NrReportDetailsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NrReportDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel releases its own state first, then this class drops its injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the same endpoint and parsing as NrAddReportModel.loadDataToNrD, but here every failure
     * yields null instead of throwing.
     */
    @Override
    public Observable<NursingReportDetail> loadDataToNrD(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .loadDataToNrD(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, NursingReportDetail>() {
                    @Override
                    public NursingReportDetail apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            // data "null" with result "0" goes to the else branch, the same as an
                            // empty payload.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String data0 = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", data0);
                                return mGson.fromJson(data0, new TypeToken<NursingReportDetail>() {
                                }.getType());
                            } else {
                                Log.d("lzs", "失败");
                                return null;
                            }
                        } else {
                            return null;
                        }
                    }
                });
    }

    /**
     * Sends the request to the getNewMember endpoint and parses the decoded payload as one
     * NursingReportDetail object. On failure it yields null, like loadDataToNrD.
     */
    @Override
    public Observable<NursingReportDetail> loadDataToNrDs(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewMember(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, NursingReportDetail>() {
                    @Override
                    public NursingReportDetail apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String data0 = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", data0);
                                return mGson.fromJson(data0, new TypeToken<NursingReportDetail>() {
                                }.getType());
                            } else {
                                Log.d("lzs", "失败");
                                return null;
                            }
                        } else {
                            return null;
                        }
                    }
                });
    }
}
