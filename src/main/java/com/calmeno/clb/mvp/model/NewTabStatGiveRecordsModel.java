/*
 * Fragment-scoped model that requests gift records through the UserService getReSaleStat endpoint
 * and emits the Base64-decoded payload as a String. Gson and Application are assigned by field
 * injection after construction and are cleared in onDestroy after the base class cleanup runs.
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
import com.calmeno.clb.mvp.contract.NewTabStatGiveRecordsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabStatGiveRecordsModel extends BaseModel implements NewTabStatGiveRecordsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStatGiveRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown before releasing the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits "" unless result equals "0" and data is neither empty nor the literal "null";
     * otherwise it emits the decoded text, so data "aGk=" becomes "hi". A null result or malformed
     * Base64 throws inside the map function and reaches subscribers as onError.
     */
    @Override
    public Observable getGiftList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReSaleStat(map)
                .map(new Function<ReceiveData<String>, Object>() {
                    @Override
                    public Object apply(ReceiveData<String> stringReceiveData) throws Exception {
                        String res = "";
                        if (stringReceiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(stringReceiveData.data) && !stringReceiveData.data.equals("null")) {

                                // Decoded bytes are turned into text with the platform default
                                // charset, which is UTF-8 on Android.
                                res = new String(Base64.decode(stringReceiveData.data, Base64.DEFAULT));
                                Log.e("print", "赠送明细: " + res);
                            } else {
                                Log.e("print", "赠送明细");
                            }
                        }
                        return res;
                    }
                });
    }
}
