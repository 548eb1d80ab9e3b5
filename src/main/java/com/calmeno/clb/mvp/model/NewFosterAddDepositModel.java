/*
 * Wraps two UserService requests as Observables of decoded text: getAddDeposit sends the caller's
 * map through getReFoster and getManagerList sends it through getNewReManager. Both replies are
 * checked the same way. Each emits the Base64-decoded data when result is "0" and data is present,
 * and an empty string otherwise, so "" stands for any unusable reply.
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
import com.calmeno.clb.mvp.contract.NewFosterAddDepositContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterAddDepositModel extends BaseModel implements NewFosterAddDepositContract.Model {
    /**
     * Injected after construction, and onDestroy sets this field and mApplication back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterAddDepositModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAddDeposit(HashMap map) {
        // getReFoster also serves the consume and device models, so the map contents, not the
        // method called, decide what the server does.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster((HashMap<String, String>) map).map(
                receiveData -> {
                    // A result other than "0" skips the payload entirely, even when data is
                    // present.
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            // Base64 flag 0 means DEFAULT decoding. Invalid Base64 throws, and the
                            // Observable ends with an error.
                            String data = new String(Base64.decode(receiveData.data, 0));
                            Log.e("print", "新增预存: " + data);
                            return data;
                        } else {
                            Log.e("print", "新增预存");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getManagerList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) map).map(
                receiveData -> {
                    if (receiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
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
}
