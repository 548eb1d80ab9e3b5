/*
 * Wraps four remote calls for managing shop services, each turning a caller-built parameter map
 * into an Observable of a simplified result. Three calls go through
 * UserService.getNewReShopService and one through getNewReCashier, obtained from the repository
 * manager on every call. Replies reduce either to a boolean success flag or to a Base64-decoded
 * text payload. The constructor only receives the repository manager; Gson and Application are
 * assigned by field injection afterwards and cleared again in onDestroy.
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
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ShopServiceManageModel extends BaseModel implements ShopServiceManageContract.Model {
    /**
     * Package-private so the members injector can assign it directly; it stays null until
     * injection runs after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopServiceManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the model is destroyed, so any use after onDestroy
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable deleteShopService(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(response -> {
                    // A null result would throw here, and map delivers that exception to
                    // subscribers as an error rather than as false.
                    if(response.result.equals("0")){
                        return true;
                    }
                    return false;
                });
    }

    @Override
    public Observable getServiceList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(response -> {
                    if(response.result.equals("0")){
                        if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                            // Decodes with Base64.DEFAULT, so data "W10=" becomes "[]"; malformed
                            // Base64 throws and ends the stream with an error.
                            String productlist=new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "服务管理列表: "+productlist);
                            return productlist;
                        }
                        // Reached only for a successful result with no usable payload; it logs and
                        // falls through to the empty string.
                        Log.e("print", "getProductList: +服务管理列表");
                    }
                    return "";
                });
    }

    @Override
    public Observable getServiceTypelist(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(response -> {
                    if(response.result.equals("0")){
                        if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                            String productlist=new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "服务分类列表: "+productlist);
                            return productlist;
                        }
                        Log.e("print", "getProductList: +服务分类列表");
                    }
                    return "";
                });
    }

    @Override
    public Observable switchProductFrequent(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map)
                .map(response -> {
                    if(response.result.equals("0")){
                        return true;
                    }
                    return false;
                });
    }

}
