/*
 * Wraps the device-list, add, edit and delete room requests for the foster screen. All four go
 * through the same getReFoster service method, so the caller's map is the only thing that
 * separates one operation from another. Each reply is mapped the same way: if result is "0" and
 * data is neither empty nor the text "null", the Base64 data is decoded to a string; otherwise the
 * stream emits "". mGson and mApplication are set by field injection after construction and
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
import com.calmeno.clb.mvp.contract.NewFosterAddRoomContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterAddRoomModel extends BaseModel implements NewFosterAddRoomContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterAddRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are cleared so the model stops holding
     * the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits the decoded device-list text. For example, result "0" with data "aGk=" gives "hi",
     * while a non-"0" result gives "" with no error.
     */
    @Override
    public Observable getDeviceList(HashMap map) {
        Observable<ReceiveData> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(map);
        return observable.map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                String targetData = "";
                // Only "0" is treated as success; otherwise data is not read at all.
                if (data.result.equals("0")) {
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        // Malformed Base64 makes decode throw IllegalArgumentException, which map
                        // reports through onError. Decoded bytes become text in the platform
                        // default charset.
                        String string = new String(Base64.decode(data.data,Base64.DEFAULT));
                        targetData = string;
                        Log.e("print", "设备列表: " + string);
                        return string;
                    } else {
                        Log.e("print", "设备列表");
                        return targetData;
                    }
                }
                return targetData;
            }
        });
    }

    /**
     * Makes the same request and decoding as getDeviceList; only the log label differs, so the map
     * must carry what tells the server this is an add.
     */
    @Override
    public Observable getAddRoom(HashMap map) {
        Observable<ReceiveData> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(map);
        return observable.map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                String targetData = "";
                if (data.result.equals("0")) {
                    // The text "null" is checked separately, because TextUtils.isEmpty only
                    // catches null and "".
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        String string = new String(Base64.decode(data.data,Base64.DEFAULT));
                        targetData = string;
                        Log.e("print", "新增寄养房间: " + string);
                        return string;
                    } else {
                        Log.e("print", "新增寄养房间");
                        return targetData;
                    }
                }
                return targetData;
            }
        });
    }

    /**
     * Uses the same pipeline as getAddRoom; the edit has to be expressed in the map.
     */
    @Override
    public Observable getEditRoom(HashMap map) {
        Observable<ReceiveData> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(map);
        return observable.map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                String targetData = "";
                if (data.result.equals("0")) {
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        String string = new String(Base64.decode(data.data,Base64.DEFAULT));
                        targetData = string;
                        Log.e("print", "编辑寄养房间: " + string);
                        return string;
                    } else {
                        Log.e("print", "编辑寄养房间");
                        return targetData;
                    }
                }
                return targetData;
            }
        });
    }

    /**
     * Also goes through getReFoster; an empty result means either a non-"0" code or no data, and
     * the caller cannot tell which.
     */
    @Override
    public Observable getDelRoom(HashMap map) {
        Observable<ReceiveData> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(map);
        return observable.map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                String targetData = "";
                if (data.result.equals("0")) {
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        String string = new String(Base64.decode(data.data,Base64.DEFAULT));
                        targetData = string;
                        Log.e("print", "删除寄养房间: " + string);
                        return string;
                    } else {
                        Log.e("print", "删除寄养房间");
                        return targetData;
                    }
                }
                return targetData;
            }
        });
    }
}
