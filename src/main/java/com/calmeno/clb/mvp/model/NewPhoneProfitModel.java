/*
 * Fetches profit statistics for a fragment-scoped screen. getProfitStat sends the caller's
 * parameter map through the repository manager's UserService and maps each ReceiveData reply to a
 * plain string. Gson and Application are injected into fields after construction and released in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.NewPhoneProfitContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneProfitModel extends BaseModel implements NewPhoneProfitContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneProfitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup so this model no longer holds the Application or Gson once
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getProfitStat(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReBusinessStat(params).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                // Only result "0" counts as success. Any other code, and also an empty or literal
                // "null" data field, maps to "" instead of an error, so subscribers must read ""
                // as no data.
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        // data is Base64 text, for example "e30=" decodes to the bytes of {}, and
                        // those bytes become a String in the platform default charset.
                        String before = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "利润报表: " + before);
                        return before;
                    } else {
                        Log.e("print", "利润报表");
                    }
                }
                return "";
            }
        });
    }
}
