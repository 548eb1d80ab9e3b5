/*
 * Requests capital figures for the asset report through the same getReBusinessStat call that the
 * profit report uses. The returned figures depend only on what the caller writes into map. When
 * result is "0" and data is usable, the data is Base64-decoded and emitted as text; every other
 * case emits "". The injected Gson and Application are cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabPropertyReportContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Shared within one fragment scope; Gson and Application are injected after the constructor
 * returns.
 */
@FragmentScope
public class NewTabPropertyReportModel extends BaseModel implements NewTabPropertyReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabPropertyReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * super.onDestroy runs before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 【新】资产报表-指标
     */
    @Override
    public Observable getCapitalStat(HashMap map) {
        // The raw map is cast to String keys and values, so only strings belong in it. The result
        // is decoded text or "", never null.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReBusinessStat((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        // Literal "null" data is treated like an empty field and gives "".
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            // Example: data "NDU2" decodes to "456". A malformed payload throws
                            // from decode, and the subscriber receives it through onError.
                            String capitalString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "资产报表: "+capitalString);
                            return capitalString;
                        } else {
                            Log.e("print", "资产报表");
                        }
                    }
                    return "";
                });
    }
}
