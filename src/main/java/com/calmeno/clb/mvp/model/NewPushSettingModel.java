/*
 * Serves push-setting data to the presenter as RxJava Observables, both built on UserService's
 * getReConfig call through the repository manager. getJpushInfo maps a reply to its Base64-decoded
 * payload text, while getSaveJpushInfo maps it to a success flag. Gson and Application are set
 * into fields after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewPushSettingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层 推送设置
 */
@ActivityScope
public class NewPushSettingModel extends BaseModel implements NewPushSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPushSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the base teardown first, then clears both injected references, so any later read of
        // these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getJpushInfo(HashMap loginHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConfig(loginHashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData getJpushData) throws Exception {
                        // Only result "0" counts as success. Any other result gives "", and so
                        // does a success whose payload is empty or the text "null", so subscribers
                        // cannot tell a failure from an empty payload. result must be non-null
                        // because equals is called on it.
                        if (getJpushData.result.equals("0")) {
                            if (!TextUtils.isEmpty(getJpushData.data) && !getJpushData.data.equals("null")) {
                                // Malformed Base64 makes decode throw IllegalArgumentException,
                                // which ends the stream through onError instead of emitting a
                                // value. The decoded bytes are read with Android's default UTF-8
                                // charset.
                                String jsonData = new String(Base64.decode(getJpushData.data, Base64.DEFAULT));
                                Log.e("print", "推送设置: " + jsonData);
                                return jsonData;
                            }else {
                                Log.e("print", "推送设置");
                            }
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getSaveJpushInfo(HashMap loginHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConfig(loginHashMap)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData getJpushData) throws Exception {
                        // Uses the same getReConfig request path but ignores data entirely: result
                        // "0" gives true and any other value gives false.
                        if (getJpushData.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }
}
