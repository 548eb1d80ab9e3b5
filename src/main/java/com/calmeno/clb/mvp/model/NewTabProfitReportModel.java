/*
 * Requests profit figures for the report screen through UserService's getReBusinessStat call. It
 * emits the Base64-decoded data as text when result is "0" and data is present, and "" otherwise.
 * Which figures come back depends only on the caller's map. Gson and Application are injected
 * fields that are released in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabProfitReportContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Held per fragment scope; its two fields are injected after construction.
 */
@FragmentScope
public class NewTabProfitReportModel extends BaseModel implements NewTabProfitReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabProfitReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup first, then the injected references are let go.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 【新】利润报表-指标
     */
    @Override
    public Observable getProfitStat(HashMap map) {
        // Casts the raw map to String entries, so callers must store only strings in it. Never
        // emits null, only decoded text or "".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReBusinessStat((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        // The server's literal "null" text is handled like missing data.
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            // Example: data "MTIz" decodes to "123". An invalid Base64 string
                            // throws here, and the throw arrives at the subscriber as onError.
                            String profitString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "利润报表: "+profitString);
                            return profitString;
                        } else {
                            Log.e("print", "利润报表");
                        }
                    }
                    return "";
                });
    }
}
