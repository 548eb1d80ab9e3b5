/*
 * Wraps remote calls for a fragment-scoped screen. Each public method sends the caller's map to a
 * UserService endpoint obtained from the repository manager, then maps the ReceiveData reply to
 * either a Boolean success flag or decoded text. Three methods use getNewReShopService, so the
 * request map alone decides which server action runs; switchProductFrequent goes through
 * getNewReCashier instead. The string methods decode the Base64 data field and fall back to an
 * empty string. The injected Gson and Application are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewSeleteGiftSerManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewSeleteGiftSerManageModel extends BaseModel implements NewSeleteGiftSerManageContract.Model {
    /**
     * Set by the members injector only after the constructor returns, and set to null again in
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewSeleteGiftSerManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references so the model
     * stops holding them once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits true only when the result code is exactly "0". Any other code, for example "1", yields
     * false rather than an error, so callers must check the value. Network failures still reach
     * onError, because map only transforms replies that arrive.
     */
    @Override
    public Observable deleteShopService(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService(map)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Returns the decoded body for a "0" reply that carries data. For example, data "e30=" decodes
     * to "{}". Every other reply gives an empty string.
     */
    @Override
    public Observable getServiceList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            // An empty field and the literal text "null" both count as no data, so
                            // either one takes the empty-string fallback.
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // DEFAULT mode accepts line breaks inside the encoded text.
                                byte[] base64Data = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String temp = new String(base64Data);
                                Log.e("print", "服务管理列表: " + temp);
                                return temp;
                            } else {
                                Log.e("print", "getProductList: " + "+服务管理列表");
                            }
                        }
                        // Reached both for a code other than "0" and for missing data, so the
                        // caller cannot tell these two cases apart from the value.
                        return "";
                    }
                });
    }

    /**
     * Same endpoint and the same decode-or-empty handling as getServiceList; only the request map
     * and the log label differ.
     */
    @Override
    public Observable getServiceTypelist(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] base64Data = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String temp = new String(base64Data);
                                Log.e("print", "服务分类列表: " + temp);
                                return temp;
                            } else {
                                Log.e("print", "getProductList: " + "+服务分类列表");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Sends the map to getNewReCashier rather than getNewReShopService, but keeps the same rule as
     * deleteShopService: true only when the code is "0".
     */
    @Override
    public Observable switchProductFrequent(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(map)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }
}
