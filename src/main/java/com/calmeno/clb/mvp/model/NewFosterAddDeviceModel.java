/*
 * Wraps two UserService requests as Observables of decoded text. getAddDevice and getEditDevice
 * both send the caller's map through getReFoster and differ only in their log text, so only the
 * map's contents tell the two requests apart. A reply with result "0" and usable data yields its
 * Base64-decoded text, and anything else yields an empty string.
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
import com.calmeno.clb.mvp.contract.NewFosterAddDeviceContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterAddDeviceModel extends BaseModel implements NewFosterAddDeviceContract.Model {
    /**
     * Both injected fields are assigned after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterAddDeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAddDevice(HashMap map) {
        // Keys and values must be Strings because the raw map is cast unchecked.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster((HashMap<String, String>) map).map(
                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            // The decoded bytes become a String in the platform default charset.
                            // Bad Base64 throws and ends the stream with an error.
                            String data = new String(Base64.decode(receiveData.data, 0));
                            Log.e("print", "添加设备: " + data);
                            return data;
                        } else {
                            Log.e("print", "添加设备");
                        }
                    }
                    // Reached for a non-"0" result and for empty, null or "null" data alike.
                    return "";
                });
    }

    @Override
    public Observable getEditDevice(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster((HashMap<String, String>) map).map(
                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            String data = new String(Base64.decode(receiveData.data, 0));
                            Log.e("print", "编辑设备: " + data);
                            return data;
                        } else {
                            Log.e("print", "编辑设备");
                        }
                    }
                    return "";
                });
    }
}
