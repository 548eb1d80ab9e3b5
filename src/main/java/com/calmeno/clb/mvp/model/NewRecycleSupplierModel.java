/*
 * Retrieves supplier recycle-bin data for a fragment-scoped screen. getSupplierList and
 * getSupplierRecover both forward their parameter map to UserService.getReRecycle and map the
 * response to a String. A result of "0" with data that is non-empty and not the literal "null"
 * produces the Base64-decoded text. Any other response produces "", which subscribers receive as a
 * normal value. onDestroy drops the injected Gson and Application after the base class has cleaned
 * up.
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
import com.calmeno.clb.mvp.contract.NewRecycleSupplierContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewRecycleSupplierModel extends BaseModel implements NewRecycleSupplierContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewRecycleSupplierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request maps never read these fields, so nulling them does not change their results.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getSupplierList(HashMap<String, String> parameters) {
        // Both supplier methods call this same endpoint; the parameter map alone selects the
        // operation.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRecycle(parameters).map(response -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    // Example: "e30=" decodes to "{}". If decode throws on malformed input, map
                    // forwards that as onError.
                    String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "回收-供应商: "+ s);
                    return s;
                } else {
                    Log.e("print", "回收-活体");
                }
            }
            // A non-"0" result and an empty or "null" payload both collapse into this empty
            // string.
            return "";
        });
    }
    @Override
    public Observable getSupplierRecover(HashMap<String, String> parameters) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRecycle(parameters).map(response -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "回收-恢复供应商: "+ s);
                    return s;
                } else {
                    Log.e("print", "回收-恢复供应商");
                }
            }
            return "";
        });
    }
}
