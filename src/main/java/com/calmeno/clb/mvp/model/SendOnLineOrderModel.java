/*
 * Sends order requests through the getOnLineOrderlist service call and maps the replies for the
 * caller. setOrderlistData reports as a Boolean whether the Result code is "0". logisticslistData
 * returns the Base64-decoded Data text or an empty string. Gson and Application come in through
 * the constructor and are dropped in onDestroy, and neither is used by the requests.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SendOnLineOrderModel extends BaseModel implements SendOnLineOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SendOnLineOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable setOrderlistData(HashMap<String, String> his) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOnLineOrderlist(his)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Any Result other than "0" maps to false rather than an error, so the
                        // stream completes normally on a rejected request.
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable logisticslistData(HashMap<String, String> his) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOnLineOrderlist(his)
                .map((ReceiveData.BaseResponse baseResponse) -> {
                    // Falls back to "" when Result is not "0", when Data is empty, or when Data is
                    // the literal text "null". Callers cannot tell these cases apart from the
                    // emitted value.
                    if (baseResponse.Result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // The decoded bytes are turned into text with the platform default
                            // charset.
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            return data;
                        }
                    }
                    return "";
                });
    }
}
