/*
 * Wraps two UserService requests as Observables of decoded text: getManagerList calls
 * getNewReManager and getAddFosterHotleConsume calls getReFoster, and both send the caller's map
 * as request parameters. A reply with result "0" and usable data yields its Base64-decoded text,
 * and every other reply yields an empty string.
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
import com.calmeno.clb.mvp.contract.NewFosterAddConsumePreviewContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterAddConsumePreviewModel extends BaseModel implements NewFosterAddConsumePreviewContract.Model {
    /**
     * Both injected fields are set after the constructor runs and are set back to null by
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterAddConsumePreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getManagerList(HashMap map) {
        // The map is cast unchecked, so callers must fill it with String keys and values only.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) map).map(
                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        // Empty data, null data and the literal text "null" all count as no
                        // payload: only a log line is written and "" is emitted.
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
                            // IllegalArgumentException, which ends the Observable with an error
                            // instead of emitting.
                            String data = new String(Base64.decode(receiveData.data, 0));
                            Log.e("print", "店员列表: " + data);
                            return data;
                        } else {
                            Log.e("print", "店员列表");
                        }
                    }
                    return "";
                });
    }


    @Override
    public Observable getAddFosterHotleConsume(HashMap map) {
        // Reply handling matches getManagerList, including the "" emitted for a non-"0" result.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster((HashMap<String, String>) map).map(
                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            String data = new String(Base64.decode(receiveData.data, 0));
                            Log.e("print", "添加消费: " + data);
                            return data;
                        } else {
                            Log.e("print", "添加消费");
                        }
                    }
                    return "";
                });
    }
}
