/*
 * Activity-scoped model that requests a room list through UserService.getReFoster and hands the
 * presenter plain text. getRoomList maps each ReceiveData reply to a String: the Base64-decoded
 * data when result is "0" and data holds a payload, otherwise an empty string. onDestroy clears
 * the injected Gson and Application after the base cleanup.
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
import com.calmeno.clb.mvp.contract.NewTabFosterRoomListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTabFosterRoomListModel extends BaseModel implements NewTabFosterRoomListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabFosterRoomListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getRoomList(HashMap map) {
        // An exception thrown in this mapping, such as from a null result or malformed Base64,
        // ends the stream with onError instead of a value.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String result = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null") ) {
                        // Example: data "W10=" decodes to the bytes of "[]"; the bytes become text
                        // in the platform default charset, UTF-8 on Android.
                        result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "房型设置: " + result);
                    } else {
                        Log.e("print", "房型设置");
                    }
                }
                return result;
            }
        });
    }

}
