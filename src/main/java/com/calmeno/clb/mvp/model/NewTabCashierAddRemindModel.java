/*
 * Fetches two lists from the backend through the UserService Retrofit service that the repository
 * manager supplies, and turns each reply into a plain string for the presenter. Both methods share
 * one decoding rule. Only a reply whose result is "0" and whose data is neither empty nor the
 * literal text "null" yields the Base64-decoded payload, and any other reply becomes an empty
 * string. The injected Gson and Application fields are cleared in onDestroy and neither request
 * method reads them.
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
import com.calmeno.clb.mvp.contract.NewTabCashierAddRemindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTabCashierAddRemindModel extends BaseModel implements NewTabCashierAddRemindContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabCashierAddRemindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMemberPetList(HashMap map) {

        // Sends the caller's map to getNewMember unchanged; the mapping function runs once for
        // each reply the service emits.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {

                // equals is called on result, so each reply must carry a non-null result.
                if(response.result.equals("0")){
                    // Example: data "e30=" decodes to "{}" and that string is emitted; data "" or
                    // "null" logs the tag alone and falls through to the empty result.
                    if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")) {
                        String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "会员宠物列表: " + data);
                        return data;
                    }else
                        Log.e("print", "会员宠物列表");
                }

                // A non-"0" result also lands here, without a log line, so an empty string alone
                // cannot tell a rejected reply from an empty payload.
                return "";
            }
        });
    }

    @Override
    public Observable getConfigCashierRemind(HashMap map) {

        // Same decoding rule as getMemberPetList, but the request goes to the getNewReCashier
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {

                if(response.result.equals("0")){
                    if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")) {
                        String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "收银台复购提醒: " + data);
                        return data;
                    }else
                        Log.e("print", "收银台复购提醒");
                }
                return "";
            }
        });
    }
}
