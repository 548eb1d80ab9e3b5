/*
 * Fetches the appointment print configuration. Both methods call UserService.getReConfig with the
 * caller's parameters and map each response to a plain string. A response with result "0" and a
 * non-empty payload is Base64-decoded into text and returned. Every other response becomes an
 * empty string, so subscribers get "" rather than an error for a failed or empty reply. onDestroy
 * releases the injected Gson and Application after the base teardown.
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
import com.calmeno.clb.mvp.contract.NewPrintAppointmentContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPrintAppointmentModel extends BaseModel implements NewPrintAppointmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintAppointmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base teardown; neither request method here reads
        // them, so clearing them cannot affect a pending mapping.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAppointmentTicketsInfo(HashMap params) {
        Observable<ReceiveData> observable = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReConfig(params);
        Observable<String> map = observable.map(receiveData -> {
            // Only result "0" counts as success; a payload that is empty, or that is the literal
            // text "null", is logged and falls through to the empty-string return.
            if (receiveData.result.equals("0")) {
                if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                    Log.e("print", "getProductList: +预约配置信息");
                } else {
                    // Decodes with Base64.DEFAULT and builds the string with the platform default
                    // charset; for example, data "e30=" yields "{}".
                    String info = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "预约配置信息: " + info);
                    return info;
                }
            }
            return "";
        });
        return map;
    }

    @Override
    public Observable getAppointmentTicketsEdit(HashMap params) {
        Observable<ReceiveData> observable = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReConfig(params);
        Observable<String> map = observable.map(receiveData -> {
            if (receiveData.result.equals("0")) {
                if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                    Log.e("print", "getProductList: +预约配置信息");
                } else {
                    String info = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "编辑预约配置信息: " + info);
                    return info;
                }
            }
            return "";
        });
        return map;
    }
}
