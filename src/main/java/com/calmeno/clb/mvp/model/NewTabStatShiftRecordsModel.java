/*
 * Wraps two UserService requests for a fragment-scoped screen and emits each response as a decoded
 * String. Both methods send the caller's map as the body. They decode data from Base64 only when
 * result is "0" and data is neither empty nor the text "null"; otherwise they emit "". The raw
 * Observables leave parsing to the subscriber.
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
import com.calmeno.clb.mvp.contract.NewTabStatShiftRecordsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabStatShiftRecordsModel extends BaseModel implements NewTabStatShiftRecordsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStatShiftRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base cleanup, so they are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the map to getNewInventory and emits the decoded text, or "" on a non-"0" result or an
     * empty payload.
     */
    @Override
    public Observable getStockOutList(HashMap body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory(body)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse res) throws Exception {
                        String result = "";
                        // A failure result and an empty success both end as "", so subscribers see
                        // no difference between them.
                        if (res.result.equals("0")) {
                            if (!TextUtils.isEmpty(res.data) && !res.data.equals("null")) {
                                // Decodes with Base64.DEFAULT and the platform default charset.
                                // Invalid Base64 throws IllegalArgumentException, which reaches
                                // the subscriber as onError.
                                result = new String(Base64.decode(res.data, Base64.DEFAULT));
                                Log.e("print", "出库: " + result);
                            } else {
                                Log.e("print", "出库");
                            }
                        }
                        return result;
                    }
                });


    }

    /**
     * Calls the same getNewReManager endpoint as NewTabStatMenberCiCardOpenModel.getManagerList.
     * The caller's map decides which list the server returns.
     */
    @Override
    public Observable getManagerGroupList(HashMap body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(body)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse res) throws Exception {
                        String result = "";
                        // Only the result "0" leads to decoding, and a "null" or empty data string
                        // falls through to "".
                        if (res.result.equals("0")) {
                            if (!TextUtils.isEmpty(res.data) && !res.data.equals("null")) {
                                result = new String(Base64.decode(res.data, Base64.DEFAULT));
                                Log.e("print", "角色列表: " + result);
                            } else {
                                Log.e("print", "角色列表");
                            }
                        }
                        return result;
                    }
                });
    }
}
