/*
 * Loads one detail list from UserService's getReSaleStat using the caller's parameter map and
 * emits it as a decoded String. A response counts as usable only when its result is "0" and its
 * data is neither empty nor the literal "null". Otherwise the stream emits "". Gson and
 * Application are injected but never read, and onDestroy releases them.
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
import com.calmeno.clb.mvp.contract.NewTabSalesLivingDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @describe：活体明细model
 */
@FragmentScope
public class NewTabSalesLivingDetailModel extends BaseModel implements NewTabSalesLivingDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabSalesLivingDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. No method in this class reads these fields, so nulling
        // them does not affect getLivingList.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getLivingList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReSaleStat(map)
                .map((Function) receiveData -> {
                    ReceiveData<String> data = (ReceiveData<String>) receiveData;
                    // A non-"0" result falls through to the empty-string return instead of raising
                    // an error.
                    if (data.result.equals("0")) {
                        if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                            // Decodes with Base64.DEFAULT and builds the text with the platform
                            // default charset. For example, "e30=" becomes "{}". Invalid Base64
                            // throws inside map and reaches the subscriber as onError.
                            String reInfo = new String(Base64.decode(data.data, Base64.DEFAULT));
                            Log.e("print", "活体明细: " + reInfo);
                            return reInfo;
                        } else {
                            Log.e("print", "活体明细");
                        }
                    }
                    return "";
                });
    }
}
