/*
 * Handles adding and fetching a poster QR code over the network through the app's UserService.
 * Both calls pass the caller's map to the same service method and differ only in how they read the
 * reply. The Gson and Application fields are injected after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PosterQRCodeUpdataContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PosterQRCodeUpdataModel extends BaseModel implements PosterQRCodeUpdataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PosterQRCodeUpdataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both injected fields are null, so they cannot be used again until the
        // model is re-injected.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable addqrcode(HashMap<String, String> data) {
        // Emits true when the server's Result is "0" and false otherwise, so a rejected add
        // arrives as a normal value, not as an error.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCateLists(data)
                .map(response -> {
                    if (response.Result.equals("0")) {
                        LogUtils.i("print", "添加二维码成功");
                        return true;
                    } else {
                        return false;
                    }
                });
    }

    @Override
    public Observable getmyqrcode(HashMap<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCateLists(data)
                .map(response -> {
                    // Decodes only when Result is "0" and Data holds something other than the text
                    // "null". For example, Result "0" with Data "null" emits "".
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        // The Base64 bytes become a String in the platform default charset, and
                        // that string is the value emitted.
                        String processData = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "--二维码编辑" + processData);
                        return processData;
                    } else {
                        return "";
                    }
                });
    }
}
