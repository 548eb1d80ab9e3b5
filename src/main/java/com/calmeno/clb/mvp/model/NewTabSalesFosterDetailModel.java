/*
 * Fetches two lists from UserService through the repository manager and turns each response into a
 * plain String for a fragment-scoped screen. Both methods use the same mapping: they require
 * result code "0", Base64-decode the data field, log the text and emit it, and otherwise emit an
 * empty string. The injected Gson and Application are never read here and are cleared in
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
import com.calmeno.clb.mvp.contract.NewTabSalesFosterDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @Describe 二级寄养详情model
 */
@FragmentScope
public class NewTabSalesFosterDetailModel extends BaseModel implements NewTabSalesFosterDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabSalesFosterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references after the base teardown. The two fetch methods below never read
        // these fields, so clearing them does not change what they emit.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFosterList(HashMap map) {
        // The returned Observable is raw. Subscribers receive Object values that are always
        // Strings, either decoded text or "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReSaleStat(map)
                .map((Function) receiveData -> {
                    ReceiveData<String> data = (ReceiveData<String>) receiveData;
                    // Only result "0" leads to decoding. Any other code falls through to the empty
                    // string, so a subscriber sees the same value for a non-zero code as for
                    // missing data.
                    if (data.result.equals("0")) {
                        // Decoding is skipped when data is null, empty or the literal text "null".
                        // For example, data "e30=" passes this check and decodes to "{}".
                        if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                            String reInfo = new String(Base64.decode(data.data, Base64.DEFAULT));
                            Log.e("print", "寄养明细: " + reInfo);
                            return reInfo;
                        } else {
                            Log.e("print", "寄养明细");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getManagerList(HashMap map) {
        // Applies the same unwrapping as getFosterList against getNewReManager. A payload that is
        // not valid Base64 makes Base64.decode throw, and RxJava delivers that to the subscriber
        // as onError rather than as "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map((Function) receiveData -> {
                    ReceiveData<String> data = (ReceiveData<String>) receiveData;
                    if (data.result.equals("0")) {
                        if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                            String reInfo = new String(Base64.decode(data.data, Base64.DEFAULT));
                            Log.e("print", "店员列表: " + reInfo);
                            return reInfo;
                        } else {
                            Log.e("print", "店员列表");
                        }
                    }
                    return "";
                });
    }
}
