/*
 * Wraps four UserService requests and maps each BaseResponse as it arrives. Two methods emit only
 * a Boolean: true for result "0", false for anything else. The other two emit the Base64-decoded
 * payload as a String, or "" when the result is not "0" or the payload is empty or the text
 * "null". Every request map is passed with an unchecked cast and no further conversion. Gson and
 * Application are field-injected after construction and cleared in onDestroy, and none of the four
 * mappers reads them.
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
import com.calmeno.clb.mvp.contract.RsServiceManageContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RsServiceManageModel extends BaseModel implements RsServiceManageContract.Model {
    /**
     * Package-private so RsServiceManageModel_MembersInjector can assign it after the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RsServiceManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Only the result code decides the Boolean and the payload is ignored; a null result throws
     * inside map and reaches the subscriber as an error, not as false.
     */
    @Override
    public Observable deleteShopService(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map).map(response -> {
                    if (response.result.equals("0")) {
                        return true;
                    } else {
                        return false;
                    }
                });
    }

    @Override
    public Observable getServiceList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map).map(response -> {
                    if (response.result.equals("0")) {
                        // isEmpty runs before equals so a null payload never reaches the equals
                        // call.
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String resultData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "服务管理列表: "+resultData);
                            return resultData;
                        } else {
                            Log.e("print", "getProductList: +服务管理列表");
                        }
                    }
                    return "";
                });
    }

    /**
     * Issues the same UserService call as getServiceList and decodes identically, with only the
     * log label differing, so the caller's map is the only thing that tells the two requests
     * apart.
     */
    @Override
    public Observable getServiceTypelist(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map).map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String resultData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "服务分类列表: "+resultData);
                            return resultData;
                        } else {
                            Log.e("print", "getProductList: +服务分类列表");
                        }
                    }
                    return "";
                });
    }

    /**
     * Same Boolean mapping as deleteShopService, sent through getNewReCashier.
     */
    @Override
    public Observable switchProductFrequent(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map).map(response -> {
                    if (response.result.equals("0")) {
                        return true;
                    } else {
                        return false;
                    }
                });
    }

}
