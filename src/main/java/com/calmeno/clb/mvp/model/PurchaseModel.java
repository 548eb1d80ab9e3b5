/*
 * Fetches purchase statistics from the remote service: a summary object and two name and value
 * lists filtered by date range and paging. Each method builds its UserService call, and the
 * returned Observable checks the Result code, Base64 decodes Data and parses it with the shared
 * Gson. Non-success responses produce an empty object or list instead of an error, and only decode
 * or parse failures and transport errors reach subscribers as errors.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PurchaseContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PurchaseModel extends BaseModel implements PurchaseContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PurchaseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the caller's action and token to the service in that order, with the time range,
     * type, wxname and paging values.
     */
    @Override
    public Observable<JHTJList> getJHTJList(String token,String action, String time1, String time2, String type, String wxname, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getJHTJList(action,token, time1, time2, type, wxname, page, size)
                .map(new Function<ReceiveData.BaseResponse, JHTJList>() {
                    @Override
                    public JHTJList apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Success needs Result "0" plus Data that is neither empty nor the text
                        // null; for example Result "0" with Data null falls through to the empty
                        // JHTJList.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // A body that is not valid Base64 makes decode throw, which the
                            // Observable reports as an error.
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getCardRW："+json);
                            return mGson.fromJson(json, new TypeToken<JHTJList>() {
                            }.getType());
                        } else {
                            // A newly constructed JHTJList rather than null, so a non-success
                            // response still yields an object for the subscriber.
                            return new JHTJList();
                        }
                    }
                });
    }

    /**
     * Sends the fixed action supplier with the time range, type and val filters and paging; a
     * non-success response yields an empty list.
     */
    @Override
    public Observable<ArrayList<NameValue>> getGYSJHList(String token,String action, String time1, String time2,String type, String val, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGYSJHList("supplier",token, time1, time2, type,val, page, size)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<NameValue>>() {
                    @Override
                    public ArrayList<NameValue> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getGYSJHList："+json);
                            // The TypeToken keeps the NameValue element type for Gson.
                            return mGson.fromJson(json, new TypeToken<ArrayList<NameValue>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    /**
     * Calls getProductTJ with the fixed action product, the time range, val and paging, and maps
     * the response the same way as getGYSJHList.
     */
    @Override
    public Observable<ArrayList<NameValue>> getCPJHFX(String token,String action, String time1, String time2, String val, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getProductTJ("product",token, time1, time2, val, page, size)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<NameValue>>() {
                    @Override
                    public ArrayList<NameValue> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getCPJHFX："+json);
                            return mGson.fromJson(json, new TypeToken<ArrayList<NameValue>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
