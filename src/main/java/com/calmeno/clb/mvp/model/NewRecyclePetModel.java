/*
 * Fetches pet recycle-bin data for a fragment-scoped screen. getPetList and getPetRecover both
 * pass their parameters to UserService.getReRecycle and map the reply to a String. When the result
 * is "0" and the data is present and not the text "null", the data is Base64-decoded and logged.
 * Otherwise the stream emits "". onDestroy lets the base class clean up, then drops the injected
 * Gson and Application.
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
import com.calmeno.clb.mvp.contract.NewRecyclePetContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewRecyclePetModel extends BaseModel implements NewRecyclePetContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewRecyclePetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request lambdas never touch these fields, so nulling them leaves the map logic
        // unaffected.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getPetList(HashMap<String, String> parameters) {
        // Both methods hit the same endpoint; the parameters passed in decide what the server
        // does.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRecycle(parameters).map(response -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    // Example: "e30=" becomes "{}". The bytes are turned into text with the
                    // platform default charset, and a decode failure arrives as onError.
                    String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "回收-宠物: "+ s);
                    return s;
                } else {
                    Log.e("print", "回收-宠物");
                }

            }
            // A failed result and an empty payload both end here with the same empty string.
            return "";
        });
    }
    @Override
    public Observable getPetRecover(HashMap<String, String> parameters) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRecycle(parameters).map(response -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "回收-恢复宠物: "+ s);
                    return s;
                } else {
                    Log.e("print", "回收-恢复宠物");
                }
            }
            return "";
        });
    }
}
