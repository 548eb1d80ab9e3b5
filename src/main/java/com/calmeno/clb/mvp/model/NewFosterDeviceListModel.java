/*
 * Serves the device-list screen with two requests, both sent through UserService getReFoster:
 * getDeviceList fetches the list and getDeleteDevice removes a device. Each maps the ReceiveData
 * reply the same way: Base64-decoded data when result is "0" and data is non-empty and not "null",
 * otherwise "". The two calls differ only in the parameters the caller puts in the map. The
 * injected Gson and Application are released in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewFosterDeviceListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterDeviceListModel extends BaseModel implements NewFosterDeviceListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterDeviceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The fields are nulled after the base teardown, so neither may be used afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getDeviceList(HashMap hashMap) {
        // The same endpoint serves both methods, so the hash map alone selects what the server
        // does.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(hashMap).map((Function<ReceiveData, String>) receiveData -> {
            // Only the exact result "0" is success; any other value produces "".
            if (receiveData.result.equals("0")) {
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                    // For example, "e30=" decodes to "{}". The decoded bytes use the platform
                    // default charset.
                    String json = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "设备列表: " + json);
                    return json;
                } else {
                    Log.e("print", "设备列表");
                }
            }
            // An empty string covers both failure and an empty payload, so subscribers must test
            // for it.
            return "";
        });
    }

    @Override
    public Observable getDeleteDevice(HashMap hashMap) {
        // The mapping matches getDeviceList: it decodes on result "0" with real data and returns
        // "" in every other case.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(hashMap).map((Function<ReceiveData, String>) receiveData -> {
            if (receiveData.result.equals("0")) {
                // A payload of exactly "null" counts as no data, as in the list call.
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                    String json = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "删除设备: " + json);
                    return json;
                } else {
                    Log.e("print", "删除设备");
                }
            }
            // A delete that succeeds but carries no data also ends here with "", just like a
            // failed one.
            return "";
        });
    }
}
