/*
 * Offers the same four remote calls as ShopServiceManageModel, with identical request paths and
 * reply handling. Three calls use UserService.getNewReShopService and one uses getNewReCashier.
 * Replies become either a boolean success flag or a Base64-decoded string. Gson and Application
 * are not set by the constructor; they are assigned by field injection after it returns and nulled
 * in onDestroy.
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
import com.calmeno.clb.mvp.contract.ShopServiceManageMultiSelectContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ShopServiceManageMultiSelectModel extends BaseModel implements ShopServiceManageMultiSelectContract.Model {
    /**
     * Package-private so its members injector can write it; it is null between construction and
     * injection.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopServiceManageMultiSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references when the model is destroyed; later reads of either
        // field see null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable deleteShopService(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(response -> {
                    // If result is null this call throws, and the Observable ends with that error
                    // instead of emitting false.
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
                            // Base64.DEFAULT decoding turns data "W10=" into "[]"; invalid input
                            // throws and surfaces as a stream error.
                            String productlist=new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "服务管理列表: "+productlist);
                            return productlist;
                        }
                        // Logs the case of a successful reply without usable data before falling
                        // through to the empty string.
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
