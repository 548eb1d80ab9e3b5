/*
 * Sends the requests behind the add-shop screen. Two lookups go through the getReLogin service
 * call and are mapped to Base64-decoded strings. savaData goes through getNewShop and is reduced
 * to a Boolean success flag. The caller's HashMap is forwarded unchanged each time, so the map
 * decides what the shared getReLogin call returns. The injected Gson and Application are released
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
import com.calmeno.clb.mvp.contract.NewTabAddShopContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 添加新店铺
 */
@ActivityScope
public class NewTabAddShopModel extends BaseModel implements NewTabAddShopContract.Model {
    /**
     * Injected after construction rather than through the constructor, and cleared in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabAddShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields once the base class has finished its own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits the decoded data when result is "0" and data is neither blank nor the text "null".
     * Every other case emits "", so an empty string cannot tell a failed lookup from an empty one.
     */
    @Override
    public Observable getProvinceLists(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getReLogin(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            // Guards decode against null or empty data, which isEmpty treats
                            // alike.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                // Example: data "W10=" becomes "[]". Bad padding makes decode
                                // throw, and the exception reaches the subscriber as onError.
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "新版省份列表" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "getProductList: +" + "新版省份列表");
                        }
                        return "";
                    }
                });
    }

    /**
     * Same mapping as getProvinceLists over the same service call; only the log label differs.
     */
    @Override
    public Observable getCityLists(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getReLogin(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "城市省份" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "getProductList: +" + "城市省份");
                        }
                        return "";
                    }
                });
    }

    /**
     * Emits true only for result "0" and false for any other code, so a rejected save arrives
     * through onNext, not onError. The data field is ignored.
     */
    @Override
    public Observable savaData(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewShop(message).map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }
}
