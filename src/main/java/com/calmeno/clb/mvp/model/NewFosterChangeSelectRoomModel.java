/*
 * Fetches the rooms that can be chosen when changing a foster room and emits the decoded list as
 * text. getChangeRoom sends the caller's map through getReFoster, and if result is "0" with data
 * that is neither empty nor the text "null", it Base64-decodes the data to a string. Any other
 * reply becomes "". mGson and mApplication are set by field injection after construction and
 * cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewFosterChangeSelectRoomContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterChangeSelectRoomModel extends BaseModel implements NewFosterChangeSelectRoomContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterChangeSelectRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class cleans up first, then the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * For example, result "0" with data "aGk=" emits "hi", while result "1" or data "null" emits
     * "" and no error, so an empty list and a refusal look the same.
     */
    @Override
    public Observable getChangeRoom(HashMap map) {
        Observable<ReceiveData> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(map);
        return observable.map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                String targetData = "";
                if (data.result.equals("0")) {
                    // The text "null" is rejected along with empty data, so that word is never
                    // decoded.
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        // Malformed Base64 makes decode throw, which map reports through onError
                        // rather than as "".
                        String string = new String(Base64.decode(data.data,Base64.DEFAULT));
                        targetData = string;
                        Log.e("print", "可换房间: " + string);
                        return string;
                    } else {
                        Log.e("print", "可换房间");
                        return targetData;
                    }
                }
                return targetData;
            }
        });
    }
}
