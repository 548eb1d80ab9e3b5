/*
 * Fetches breakup data from the server and turns each response into a plain decoded string. Both
 * request methods send the caller's map unchanged to the same getNewInventory endpoint and apply
 * the same mapping. A result of "0" with a non-empty data field that is not the text "null" yields
 * the Base64-decoded text, and anything else yields an empty string. The Gson and Application
 * fields are filled by field injection after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.InventoryBreakupContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class InventoryBreakupModel extends BaseModel implements InventoryBreakupContract.Model {
    /**
     * Set by field injection rather than by the constructor, so it stays null between construction
     * and injection and again after onDestroy; neither request method reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InventoryBreakupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBreakupInfo(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory(hashMap)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse response) throws Exception {
                        // The check calls equals on the result field itself, so a response whose
                        // result is null throws inside the mapper and reaches subscribers as an
                        // error instead of an empty string.
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                // The decoded bytes become text through the platform default
                                // charset.
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "拆散初始信息: " + data);

                                return data;

                            } else {
                                Log.e("print", "拆散初始信息");
                            }

                        }
                        // Reached when result is not "0", or when data is empty or the literal
                        // "null". Callers must read an empty string as no data, because no error
                        // is emitted for these cases.
                        return "";
                    }
                });


    }

    @Override
    public Observable getBreakup(HashMap hashMap) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory(hashMap)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "拆散: " + data);
                                return data;
                            } else {
                                Log.e("print", "拆散");

                            }

                        }

                        return "";

                    }
                });


    }
}
