/*
 * Loads one order's details for an activity-scoped screen. It passes the caller's map to
 * UserService.getReMallsOrder and maps the wrapped reply to a string. The string is empty unless
 * the result code is "0" and the data is neither empty nor the text "null"; in that case the
 * Base64 payload is decoded. Gson and Application are injected into fields and cleared in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.NewMenberWXOrderDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于请求后台接口
 * ================================================
 */
@ActivityScope
public class NewMenberWXOrderDetailModel extends BaseModel implements NewMenberWXOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenberWXOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getWXOrderinfo(HashMap requestMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMallsOrder((HashMap<String, String>) requestMap)
                .map(receiveData -> {
                    String data="";
                    // Any other result code, for example "1", yields an empty string instead of an
                    // error from this step.
                    if (receiveData.result.equals("0")){
                        // An empty field and the four-letter text "null" both return before
                        // decoding is attempted.
                        if (TextUtils.isEmpty(receiveData.data)||receiveData.data.equals("null")){
                            Log.e("print","getProductList: +详情");
                            return data;
                        }
                        // For example, a payload of "e30=" becomes the string {}. The platform
                        // default charset turns the bytes into text.
                        data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print","详情: "+data);
                        return data;
                    }else {
                        return data;
                    }
                });
    }
}
