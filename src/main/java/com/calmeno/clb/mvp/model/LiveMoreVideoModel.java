/*
 * Fragment-scoped model that requests data through UserService.getVideo and emits the response
 * payload as Base64-decoded text. It holds injected Gson and Application fields, which onDestroy
 * clears.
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
import com.calmeno.clb.mvp.contract.LiveMoreVideoContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class LiveMoreVideoModel extends BaseModel implements LiveMoreVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveMoreVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits an empty string unless Result equals "0" and Data is neither blank nor the literal
     * "null"; for example Result "0" with Data "" only logs and still returns "". The raw
     * Observable leaves the item type unchecked for callers.
     */
    @Override
    public Observable getData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getVideo(params)
                .map(data -> {
                    String array = "";
                    if (data.Result.equals("0")) {
                        if (!TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                            // Decodes with Base64.DEFAULT and builds the String with the platform
                            // default charset.
                            array = new String(Base64.decode(data.Data.getBytes(), Base64.DEFAULT));
                            Log.e("print", "直播场次信息: " + array);


                        } else {
                            Log.e("print", "getProductList: +直播场次信息");
                        }
                    }
                    return array;
                });

    }
}
