/*
 * Activity-scoped model that sends two requests through UserService and turns each response into a
 * simple value for its presenter. vistorRegisterShop reports the outcome as a Boolean, and
 * getInfoByToken returns the Base64-decoded response data as JSON text, or an empty string. Gson
 * and Application arrive by field injection after the constructor has run, so they are null inside
 * the constructor and again after onDestroy.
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
import com.calmeno.clb.mvp.contract.StoreRZContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreRZModel extends BaseModel implements StoreRZContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreRZModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable vistorRegisterShop(HashMap map) {
        // Only result "0" gives true; every other value gives false, and a null result makes
        // equals throw so the stream ends in onError.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShop((HashMap<String, String>) map).map(receiveData -> {
            if (receiveData.result.equals("0")) {
                return true;
            }
            return false;
        });
    }

    @Override
    public Observable getInfoByToken(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) map).map(receiveData -> {
            if (receiveData.result.equals("0")) {
                // Data that is empty or the literal text "null" gives "", the same as a failed
                // result, so the caller cannot tell the two cases apart.
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                    // Malformed Base64 makes decode throw inside map, and the decoded bytes become
                    // text in the platform default charset.
                    String json = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "根据token获取数据: " + json);
                    return json;
                }
                Log.e("print", "根据token获取数据");
                return "";
            }
            return "";
        });
    }
}
