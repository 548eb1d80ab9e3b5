/*
 * Loads service recycle-bin data for a fragment-scoped screen. getServiceList and
 * getServiceRecover each call UserService.getReRecycle with the given map and convert the reply to
 * a String. A "0" result with data that is non-empty and not the text "null" gives the
 * Base64-decoded data. Every other reply gives "", so a failed result reaches subscribers as an
 * empty value, not an error. onDestroy clears the injected Gson and Application after the base
 * cleanup.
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
import com.calmeno.clb.mvp.contract.NewRecycleServeContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewRecycleServeModel extends BaseModel implements NewRecycleServeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewRecycleServeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references does not affect the request methods, which never read them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getServiceList(HashMap<String, String> parameters) {
        // List and recover share this endpoint; only the caller's parameters distinguish the two.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRecycle(parameters).map(response -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    // Example: "e30=" decodes to "{}". Invalid Base64 throws inside map and is
                    // delivered as onError.
                    String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "回收-服务: "+ s);
                    return s;
                } else {
                    Log.e("print", "回收-服务");
                }

            }
            // Reached for a non-"0" result and for missing or "null" data, with no way to tell
            // which from the value alone.
            return "";
        });
    }
    @Override
    public Observable getServiceRecover(HashMap<String, String> parameters) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRecycle(parameters).map(response -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "回收-恢复服务: "+ s);
                    return s;
                } else {
                    Log.e("print", "回收-恢复服务");
                }
            }
            return "";
        });
    }
}
