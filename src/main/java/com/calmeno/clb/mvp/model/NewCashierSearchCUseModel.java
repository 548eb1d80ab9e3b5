/*
 * Fragment-scoped model that requests a list through UserService.getNewReCashier and reduces the
 * reply to a plain string. Dagger passes the repository manager to the constructor and then fills
 * the Gson and Application fields; onDestroy clears them again. A map step Base64-decodes the
 * reply's data field when the result code is "0" and otherwise emits an empty string.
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
import com.calmeno.clb.mvp.contract.NewCashierSearchCUseContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewCashierSearchCUseModel extends BaseModel implements NewCashierSearchCUseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCashierSearchCUseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base cleanup, so the model must not be used once
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The cast to HashMap<String, String> is unchecked, so callers must put only string keys and
     * values in the map.
     */
    @Override
    public Observable getFrequentList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) hashMap)
                .map(userResponse -> {
                            // Only result "0" leads to decoding; any other code falls through to
                            // the empty string.
                            if (userResponse.result.equals("0")) {
                                // An empty data field and the literal text "null" both count as no
                                // payload: they are logged and not decoded.
                                if (!TextUtils.isEmpty(userResponse.data) && !userResponse.data.equals("null")) {
                                    // Uses Base64.DEFAULT and the platform charset; for example
                                    // data "e30=" becomes "{}". Malformed Base64 throws inside map
                                    // and ends the stream with an error.
                                    String data = new String(Base64.decode(userResponse.data, Base64.DEFAULT));
                                    Log.e("print", "常用: "+data);
                                    return data;
                                }else{
                                    Log.e("print", " 常用");
                                }
                            }
                            // One value covers both a failed result code and a missing payload, so
                            // subscribers cannot tell them apart.
                            return "";
                        }
                );
    }
}
