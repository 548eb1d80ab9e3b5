/*
 * Passes a request map to UserService's getAwardData through the repository manager's Retrofit
 * service and converts each BaseResponse into a decoded String. The injected Gson and Application
 * references are released in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MyAccountDepositRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyAccountDepositRecordModel extends BaseModel implements MyAccountDepositRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyAccountDepositRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Adds one map step to the service observable; the map argument goes to the service unchanged.
     */
    @Override
    public Observable getAwardData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAwardData(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Only Result "0" can carry content, and any other code maps to "". If Result is
                // null, equals throws inside apply, and the map operator emits that exception as
                // onError instead of a value.
                if (baseResponse.Result.equals("0")) {
                    // A null, empty or literal "null" Data also maps to "". Otherwise Data is
                    // Base64-decoded with DEFAULT flags and built into a String with the platform
                    // charset, so "aGk=" yields "hi". Malformed Base64 raises
                    // IllegalArgumentException, which likewise arrives as onError.
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        return new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    }
                    return "";
                } else {
                    return "";
                }
            }
        });
    }
}
