/*
 * Sends the request that confirms a change of foster room and emits the decoded reply text.
 * getConfigChangeRoom passes the caller's map to getReFoster, and if result is "0" with data that
 * is neither empty nor "null", it Base64-decodes the data to a string; otherwise it emits "". The
 * injected fields are set after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewFosterChangeRoomContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterChangeRoomModel extends BaseModel implements NewFosterChangeRoomContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterChangeRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * For example, result "0" with data "aGk=" emits "hi", while any other code emits "" without
     * an error, so the caller sees the same "" for a refusal and for an empty reply.
     */
    @Override
    public Observable getConfigChangeRoom(HashMap map) {
        Observable<ReceiveData> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(map);
        return observable.map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                String targetData = "";
                if (data.result.equals("0")) {
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        // Bad Base64 makes decode throw, and map turns that into onError. The text
                        // is built with the platform default charset.
                        String string = new String(Base64.decode(data.data,Base64.DEFAULT));
                        targetData = string;
                        Log.e("print", "确定更换房间: " + string);
                        return string;
                    } else {
                        Log.e("print", "确定更换房间");
                        return targetData;
                    }
                }
                return targetData;
            }
        });
    }
}
