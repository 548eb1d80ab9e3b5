/*
 * Wraps three calls to the UserService getNewReLivingList endpoint for an activity-scoped screen.
 * getLivingList and getLivingTypeList turn a reply into Base64-decoded text, or into an empty
 * string when the result is not "0" or the data is empty or the text "null". deleteShopLiving
 * reduces the reply to true when the result is "0" and to false otherwise. All three send the
 * caller's map unchanged, so any difference between the requests comes only from the map's
 * entries. Gson and Application are field-injected and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabLivingContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTabLivingModel extends BaseModel implements NewTabLivingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabLivingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getLivingList(HashMap map) {
        Observable<String> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList((HashMap<String, String>) map)
                .map(response -> {
                    String responseData = "";
                    if (response.result.equals("0")){
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null"))
                            Log.e("print", "getProductList: +活体管理");
                        else {
                            responseData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "活体管理: " + responseData);
                        }
                    }
                    return responseData;
                });
        return observable;
    }

    @Override
    public Observable deleteShopLiving(HashMap map) {
        Observable<Boolean> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList((HashMap<String, String>) map)
                .map(response -> {
                    boolean resultFlag = false;
                    if (response.result.equals("0"))
                        resultFlag = true;
                    return resultFlag;
                });
        return observable;
    }

    @Override
    public Observable getLivingTypeList(HashMap map) {
        Observable<String> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList((HashMap<String, String>) map)
                .map(response -> {
                    String responseData = "";
                    if (response.result.equals("0")){
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null"))
                            Log.e("print", "getProductList: +活体品种管理");
                        else {
                            // The decoded bytes are turned into text with the platform default
                            // charset, which is UTF-8 on Android.
                            responseData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "活体品种管理: " + responseData);
                        }
                    }
                    return responseData;
                });
        return observable;
    }
}
