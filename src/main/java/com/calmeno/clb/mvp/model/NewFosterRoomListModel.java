/*
 * Loads the room list for a fragment-scoped screen through UserService.getReFoster and emits the
 * reply's data as a Base64-decoded string. The reply is used only when its result is "0" and its
 * data is neither empty nor "null"; otherwise the emitted value is "". Gson and Application are
 * field-injected after construction and released in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewFosterRoomListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewFosterRoomListModel extends BaseModel implements NewFosterRoomListContract.Model {
    /**
     * Set by NewFosterRoomListModel_MembersInjector once the instance exists.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterRoomListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down before the injected references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The endpoint is the one the foster overview and today models call, so the request map alone
     * selects the room data. A non-"0" result and an empty reply both yield "", while a bad Base64
     * string surfaces as an error on the stream.
     */
    @Override
    public Observable getRoomList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map).map(receiveData -> {
                    String order = "";
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            order = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "房型设置: " + order);
                        } else {
                            Log.e("print", "房型设置");
                        }
                    }
                    return order;
                });
    }
}
