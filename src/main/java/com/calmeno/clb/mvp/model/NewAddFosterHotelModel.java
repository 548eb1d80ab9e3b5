/*
 * Wraps five server calls through UserService. Adding and editing share getReFoster, while the
 * manager list, member list and user details use getNewReManager, getNewReCashier and
 * getNewMember. Every method passes the caller's map unchanged and maps each ReceiveData the same
 * way. When result is "0" and data is neither empty nor the literal "null", the Base64 payload is
 * decoded to a string; otherwise "" is emitted. Malformed Base64 surfaces through onError. Gson
 * and Application are field-injected and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewAddFosterHotelModel extends BaseModel implements NewAddFosterHotelContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddFosterHotelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request methods never read these fields, so clearing them leaves reply mapping
        // unaffected.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAddFosterHotel(HashMap hashMap) {
        // No request is sent until the returned Observable is subscribed, and the service is
        // looked up again on each call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String datas = "";
                // A non-"0" result gives "" rather than an error, so callers must check for an
                // empty string.
                if (receiveData.result.equals("0")) {
                    // "null" sent as text is handled like an empty payload and is not decoded.
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        // decode throws IllegalArgumentException on invalid Base64, and map hands
                        // it to onError.
                        byte[] data = Base64.decode(receiveData.data,
                                Base64.DEFAULT);
                        // Bytes are read with the platform default charset, UTF-8 on Android.
                        datas = new String(data);
                        Log.e("print", "新增寄养: " + datas);
                    } else {
                        Log.e("print", "新增寄养");
                    }
                }
                return datas;

            }
        });
    }

    @Override
    public Observable getEditFosterHotel(HashMap hashMap) {
        // Sends its map to the same getReFoster call as getAddFosterHotel, so only the map's
        // contents tell the server whether to add or edit.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String datas = "";
                // Without braces this if covers the whole inner if/else, so the behaviour matches
                // the other methods: a result other than "0" skips decoding and logging and
                // returns "".
                if (receiveData.result.equals("0"))
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        byte[] data = Base64.decode(receiveData.data,
                                Base64.DEFAULT);
                        datas = new String(data);
                        Log.e("print", "修改寄养: " + datas);
                    } else {
                        Log.e("print", "修改寄养");
                    }
                return datas;
            }
        });
    }

    @Override
    public Observable getManagerList(HashMap hashMap) {
        // Same reply handling through getNewReManager; for example, result "0" with an empty data
        // field logs and yields "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String datas = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        byte[] data = Base64.decode(receiveData.data,
                                Base64.DEFAULT);
                        datas = new String(data);
                        Log.e("print", "店员列表: " + datas);
                    } else {
                        Log.e("print", "店员列表");
                    }
                }
                return datas;

            }
        });
    }


    @Override
    public Observable getMemberList(HashMap hashMap) {
        // getNewReCashier is a different service method from getNewReCashierActive, but its reply
        // is decoded by the same rules.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String datas = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        byte[] data = Base64.decode(receiveData.data,
                                Base64.DEFAULT);
                        datas = new String(data);
                        Log.e("print", "新版会员列表: " + datas);
                    } else {
                        Log.e("print", "getProductList: +新版会员列表");
                    }
                }
                return datas;
            }
        });
    }

    // 获取用户详情信息
    @Override
    public Observable getUserInfo(HashMap hashMap) {
        // Only hashMap is sent, so it alone picks which user's details come back; decoding follows
        // the same rules.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String datas = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        byte[] data = Base64.decode(receiveData.data,
                                Base64.DEFAULT);
                        datas = new String(data);
                        Log.e("print", "新版会详情信息: " + datas);
                    } else {
                        Log.e("print", "getProductList: +新版会详情信息");
                    }
                }
                return datas;
            }
        });
    }
}
