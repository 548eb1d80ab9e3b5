/*
 * Wraps two UserService requests as Observables of decoded text. getServiceList and
 * getServiceTypeList both call getNewReShopService and differ only in their log text, so the map
 * the caller builds decides which data the server returns. A reply with result "0" and usable data
 * yields its Base64-decoded text, and any other reply yields an empty string.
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
import com.calmeno.clb.mvp.contract.NewFosterAddConsumeServiceContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterAddConsumeServiceModel extends BaseModel implements NewFosterAddConsumeServiceContract.Model {
    /**
     * Set by field injection after construction and cleared to null in onDestroy, like
     * mApplication below.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterAddConsumeServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getServiceList(HashMap map) {
        // The unchecked cast means every key and value placed in the map must be a String.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService((HashMap<String, String>) map).map(
                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        // TextUtils.isEmpty covers null and "", and the extra check also treats
                        // the text "null" as absent, so none of these reach the decoder.
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            String data = new String(Base64.decode(receiveData.data, 0));
                            Log.e("print", "服务列表: " + data);
                            return data;
                        } else {
                            Log.e("print", "服务列表");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getServiceTypeList(HashMap map) {
        // This sends the same request as getServiceList, so only the parameters in the map can
        // make the two results differ.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService((HashMap<String, String>) map).map(
                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            // new String turns the decoded bytes into text using the platform
                            // default charset.
                            String data = new String(Base64.decode(receiveData.data, 0));
                            Log.e("print", "服务分类列表: " + data);
                            return data;
                        } else {
                            Log.e("print", "服务分类列表");
                        }
                    }
                    return "";
                });
    }
}
