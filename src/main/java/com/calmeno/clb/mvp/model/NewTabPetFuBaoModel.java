/*
 * Fetches two results from one UserService endpoint and turns each response into a plain string
 * for the presenter side of the contract. Both methods send the caller's map unchanged. They keep
 * only a response whose result is "0" and whose data is present, Base64-decode that data and emit
 * the text. Any other response emits an empty string.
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
import com.calmeno.clb.mvp.contract.NewTabPetFuBaoContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * One instance serves a fragment scope; the two fields below are filled by injection after the
 * constructor has run.
 */
@FragmentScope
public class NewTabPetFuBaoModel extends BaseModel implements NewTabPetFuBaoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabPetFuBaoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The base teardown runs first, then the injected references are dropped so the model stops
     * holding the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits decoded text or "" and never null, so callers can test with isEmpty. The map is cast
     * to String keys and values, so only strings may be put in it. A malformed Base64 payload
     * makes decode throw inside map, and RxJava turns that into onError instead of a value.
     */
    @Override
    public Observable getBillingRecord(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShouqianba((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        // Server data that is the literal text "null" counts as empty, so it also
                        // ends in "".
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            // Example: data "aGk=" decodes to the two bytes of "hi", and new
                            // String reads them with the platform default charset.
                            String billingString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "收钱吧流水明细: "+billingString);
                            return billingString;
                        } else {
                            Log.e("print", "收钱吧流水明细");
                        }
                    }
                    return "";
                });
    }

    /**
     * Uses the same request and decode path as getBillingRecord, so only the entries the caller
     * puts in map decide which record the server returns.
     */
    @Override
    public Observable getShouqianbaState(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShouqianba((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                            String stateString = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "宠付宝开通状态: "+stateString);
                            return stateString;
                        } else {
                            Log.e("print", "getProductList: +宠付宝开通状态");
                        }
                    }
                    return "";
                });
    }
}
