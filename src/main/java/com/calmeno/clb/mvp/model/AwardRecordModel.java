/*
 * Fetches award records from UserService, passing the caller's map through unchanged, and emits
 * the decoded payload as a String. On success, the Base64 Data is decoded with Base64.DEFAULT.
 * Otherwise the result is "". The injected Gson and Application are released in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AwardRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AwardRecordModel extends BaseModel implements AwardRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AwardRecordModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
                // Result has to be "0" and Data has to be non-empty and not "null". Result "0"
                // with an empty Data still gives "".
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    return new String(Base64.decode(response.Data, Base64.DEFAULT));
                }
                // Failure becomes an empty string and not an error, so subscribers tell the two
                // cases apart by the content of the string.
                return "";
            }
        });
    }
}
