/*
 * Fetches the cashier receipt configuration for viewing and for editing. Both methods send
 * UserService.getReConfig with the caller's parameters. Each maps a response with result "0" and a
 * usable payload to its Base64-decoded text, and every other response to "". The injected Gson and
 * Application are cleared in onDestroy after the base teardown.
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
import com.calmeno.clb.mvp.contract.NewPrintCeshierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPrintCeshierModel extends BaseModel implements NewPrintCeshierContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintCeshierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither request method reads these fields, so clearing them does not affect mappings
        // that are still pending.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getTicketsInfo(HashMap params) {
        Observable<ReceiveData> observable = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReConfig(params);
        Observable<String> map = observable.map(receiveData -> {
            // A payload that is empty, or that is the literal text "null", is only logged, so the
            // lambda falls through and returns "" even when result is "0".
            if (receiveData.result.equals("0")) {
                if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                    Log.e("print", "收银台小票");
                } else {
                    // Base64.DEFAULT decoding into a platform-charset string; for example, "e30="
                    // yields "{}".
                    String info = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "收银台小票: " + info);
                    return info;
                }
            }
            return "";
        });
        return map;
    }

    @Override
    public Observable getTicketsInfoEdit(HashMap params) {
        Observable<ReceiveData> observable = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReConfig(params);
        Observable<String> map = observable.map(receiveData -> {
            if (receiveData.result.equals("0")) {
                if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                    Log.e("print", "编辑收银台小票");
                } else {
                    String info = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "编辑收银台小票: " + info);
                    return info;
                }
            }
            return "";
        });
        return map;
    }
}
