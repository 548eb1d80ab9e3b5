/*
 * Requests award data from UserService with the caller's parameter map and returns the decoded
 * payload as a String. A successful response has its Base64 Data decoded. Any other response maps
 * to an empty string, so subscribers receive a String in every case. Gson and Application are
 * injected through the constructor and set to null in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AwardMineContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AwardMineModel extends BaseModel implements AwardMineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AwardMineModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAwardData(HashMap<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAwardData(data).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {
                // Result must be "0" and Data must be neither empty nor "null". For example, Data
                // "null" returns "" without calling Base64.decode.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    return new String(Base64.decode(response.Data, Base64.DEFAULT));
                }
                // Returns an empty string rather than null, so the stream emits the same value
                // type on success and on failure.
                return "";
            }
        });
    }
}
