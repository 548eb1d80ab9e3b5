/*
 * Fetches reminder data through the user Retrofit service for a fragment-scoped screen. Each of
 * the three query methods sends the caller's map, and an RxJava map step turns the response into a
 * string. That string is the Base64-decoded payload when result is "0" and data holds something,
 * otherwise an empty string. Gson and Application arrive by field injection after construction and
 * are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabRemindContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabRemindModel extends BaseModel implements NewTabRemindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabRemindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getRemindList(HashMap hashMap) {
        // The raw HashMap is cast to HashMap<String, String> without a check, so callers must put
        // only String keys and values in it. Nothing is sent until the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRemind((HashMap<String, String>) hashMap).map(mBaseResponse -> {
            if (mBaseResponse.result.equals("0")) {
                // A data field holding the literal text "null" counts as empty, just like a null
                // or empty one. For example, result "0" with data "null" maps to "".
                if (!TextUtils.isEmpty(mBaseResponse.data) && !mBaseResponse.data.equals("null")) {
                    // Base64.decode throws IllegalArgumentException on bad padding, and the map
                    // step turns that into an error on the stream rather than a value. The bytes
                    // become a String in the platform default charset, which is UTF-8 on Android.
                    String jsonString = new String(Base64.decode(mBaseResponse.data, Base64.DEFAULT));
                    Log.e("print", "提醒列表: " + jsonString);
                    return jsonString;
                } else {
                    Log.e("print", "提醒列表");
                }
            }
            // Any result other than "0" also ends here, so an empty string alone does not tell a
            // failed call from an empty payload.
            return "";
        });
    }

    @Override
    public Observable getDeleteRemind(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRemind((HashMap<String, String>) hashMap).map(mBaseResponse -> {
            if (mBaseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(mBaseResponse.data) && !mBaseResponse.data.equals("null")) {
                    String jsonString = new String(Base64.decode(mBaseResponse.data, Base64.DEFAULT));
                    Log.e("print", "删除提醒: " + jsonString);
                    return jsonString;
                } else {
                    Log.e("print", "删除提醒");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getRemindSms(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRemind((HashMap<String, String>) hashMap).map(mBaseResponse -> {
            if (mBaseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(mBaseResponse.data) && !mBaseResponse.data.equals("null")) {
                    String jsonString = new String(Base64.decode(mBaseResponse.data, Base64.DEFAULT));
                    Log.e("print", "短信提醒: " + jsonString);
                    return jsonString;
                } else {
                    Log.e("print", "短信提醒");
                }
            }
            return "";
        });
    }
}
