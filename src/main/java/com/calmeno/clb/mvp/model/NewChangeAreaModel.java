/*
 * Requests the exchange-area data through UserService.getNewMall for an activity-scoped presenter.
 * It emits the Base64-decoded Data field as a string when Result is "0" and Data is neither empty
 * nor "null", and emits "" otherwise. Injected Gson and Application are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewChangeAreaContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewChangeAreaModel extends BaseModel implements NewChangeAreaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewChangeAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(HashMap<String, String> map) {

        // The map is already typed as HashMap<String, String>, so no cast is needed here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall(map)
                .map(rspData -> {
                    // This response type uses capitalised Result and Data fields, unlike the
                    // lowercase fields read in the other models, and a null Result ends the stream
                    // with onError.
                    if (rspData.Result.equals("0")) {
                        if (!TextUtils.isEmpty(rspData.Data) && !rspData.Data.equals("null")) {
                            // Malformed Base64 throws IllegalArgumentException, which reaches the
                            // subscriber as onError.
                            String decodedStr = new String(Base64.decode(rspData.Data, Base64.DEFAULT));
                            Log.e("print", "优惠换购: " + decodedStr);
                            return decodedStr;
                        }
                        Log.e("print", "getProductList: +优惠换购");
                    }
                    return "";
                });
    }
}
