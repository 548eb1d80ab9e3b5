/*
 * Activity-scoped model with two request methods. Each sends the caller's map to a different
 * UserService endpoint and emits the Base64-decoded response text as a String. Each emits an empty
 * string when the result is not "0" or the payload is empty or the text "null". Parsing the JSON
 * is left to subscribers. Gson and Application are field-injected after construction and cleared
 * in onDestroy; neither request path reads them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.TopUpServiceContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class TopUpServiceModel extends BaseModel implements TopUpServiceContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TopUpServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable smsrechargeApp(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReRechargeService((HashMap<String, String>) map)
                .map(data -> {
                    String json;
                    // The outer check selects the success code. The inner check separates a usable
                    // payload from an empty or "null" one; that case is logged and falls through.
                    // For example, result "0" with data "" logs the else branch and emits "".
                    if (data.result.equals("0")) {
                        if (!TextUtils.isEmpty(data.data)
                                && !data.data.equals("null")) {
                            // Base64.DEFAULT decoding is used. Malformed input throws and is
                            // delivered as onError.
                            json = new String(Base64.decode(data.data, Base64.DEFAULT));
                            Log.e("print", "充值信息: " + json);
                            return json;
                        } else {
                            Log.e("print", "getProductList: +充值信息");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getShopInfo(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReStoreBasicStat((HashMap<String, String>) map)
                .map(data -> {
                    String json;
                    if (data.result.equals("0")) {
                        if (!TextUtils.isEmpty(data.data)
                                && !data.data.equals("null")) {
                            json = new String(Base64.decode(data.data, Base64.DEFAULT));
                            Log.e("print", "短信充值: " + json);
                            return json;
                        } else {
                            Log.e("print", "getProductList: +短信充值");
                        }
                    }
                    // Reached for any non-"0" result and for an unusable payload, so subscribers
                    // see "" in both cases.
                    return "";
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
