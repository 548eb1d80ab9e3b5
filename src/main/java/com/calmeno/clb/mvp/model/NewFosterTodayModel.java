/*
 * Loads today's foster list and the room-type list for a fragment-scoped screen, emitting each
 * reply's data as a Base64-decoded string. Both methods pass the caller's map to
 * UserService.getReFoster, so the map's contents alone select the data. A reply counts only when
 * its result is "0" and its data is neither empty nor "null"; every other case emits "". Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewFosterTodayContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewFosterTodayModel extends BaseModel implements NewFosterTodayContract.Model {
    /**
     * Written by NewFosterTodayModel_MembersInjector directly, so it stays package-private.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterTodayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, then both injected fields become null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * A non-"0" result and empty or "null" data both give "", so a caller cannot distinguish
     * failure from no data. For example result "0" with data "W10=" decodes to "[]". A Base64
     * decoding exception inside map is delivered to the subscriber as an error.
     */
    @Override
    public Observable getFosterRoomList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map).map(receiveData -> {
                    String order = "";
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            order = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "今日寄养: " + order);
                        } else {
                            Log.e("print", "今日寄养");
                        }
                    }
                    return order;
                });
    }

    /**
     * Same endpoint and decoding as getFosterRoomList; the map supplied by the caller alone
     * decides what is returned.
     */
    @Override
    public Observable getRoomTypeList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map).map(receiveData -> {
                    String foster = "";
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            foster = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "房型: " + foster);
                        } else {
                            Log.e("print", "房型");
                        }
                    }
                    return foster;
                });
    }

}
