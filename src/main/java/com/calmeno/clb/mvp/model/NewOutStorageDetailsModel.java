/*
 * Sends a cancel-decrease request through UserService's getNewInventory endpoint and returns the
 * Base64-decoded response body as a string. Decoded text comes back only when the result is "0"
 * and the data is non-empty and not the literal text "null". Every other response, including a
 * success with no data, maps to an empty string instead of an error. Callers therefore test the
 * string for emptiness.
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
import com.calmeno.clb.mvp.contract.NewOutStorageDetailsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewOutStorageDetailsModel extends BaseModel implements NewOutStorageDetailsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewOutStorageDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCancelDecrease(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.result.equals("0")){
                    // The text "null" is handled like an empty field. A body serialized as null is
                    // only logged and falls through to the empty result, so it never reaches
                    // Base64.decode.
                    if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")){
                        Log.e("print", "撤销出库" );
                    }else {
                        String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print","撤销出库: "+ data );
                        return data;
                    }
                }
                return "";
            }
        });
    }
}
