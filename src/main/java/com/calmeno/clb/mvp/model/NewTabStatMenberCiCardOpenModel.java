/*
 * Wraps three requests of the Retrofit UserService for one fragment-scoped screen, and each one
 * turns the server's BaseResponse into a decoded String. Every method gets the service from the
 * repository manager, sends the caller's map as the request body, and maps each response the same
 * way. A response is decoded only when result is "0" and data is neither empty nor the text
 * "null"; every other case emits an empty string. The Observables are raw, so subscribers receive
 * the String and parse it themselves. The Factory builds the instance with the repository manager,
 * and mGson and mApplication are injected into the fields afterwards.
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
import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardOpenContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabStatMenberCiCardOpenModel extends BaseModel implements NewTabStatMenberCiCardOpenContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStatMenberCiCardOpenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup, so both fields are null from this
     * point on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the map to getReUserStat and emits the decoded payload, or "" when the server reports
     * failure or sends no data.
     */
    @Override
    public Observable getCardCiRechargeList(HashMap body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReUserStat(body)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse res) throws Exception {
                        String result = "";
                        // Any result other than "0" skips decoding and returns "", so subscribers
                        // cannot tell an error from an empty list.
                        if (res.result.equals("0")) {
                            // The literal text "null" in data counts as an empty payload, the same
                            // as a null or zero-length string.
                            if (!TextUtils.isEmpty(res.data) && !res.data.equals("null")) {
                                // Base64.DEFAULT allows line breaks in the encoded text, and the
                                // decoded bytes are read with the platform default charset, for
                                // example "e30=" becomes "{}". Malformed Base64 throws
                                // IllegalArgumentException, which ends the stream through onError.
                                result = new String(Base64.decode(res.data, Base64.DEFAULT));
                                Log.e("print", "会员次卡开卡: " + result);
                            } else {
                                Log.e("print", "会员次卡开卡");
                            }
                        }
                        return result;
                    }
                });
    }

    /**
     * Uses the getNewReManager endpoint with the same decode rules and the same "" fallback.
     */
    @Override
    public Observable getManagerList(HashMap body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(body)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse res) throws Exception {
                        String result = "";
                        if (res.result.equals("0")) {
                            if (!TextUtils.isEmpty(res.data) && !res.data.equals("null")) {
                                result = new String(Base64.decode(res.data, Base64.DEFAULT));
                                Log.e("print", "店员列表: " + result);
                            } else {
                                Log.e("print", "店员列表");
                            }
                        }
                        return result;
                    }
                });
    }

    /**
     * Uses the getNewMember endpoint, and a failed or empty response again yields "".
     */
    @Override
    public Observable getCardCiModelList(HashMap body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(body)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse res) throws Exception {
                        String result = "";
                        if (res.result.equals("0")) {
                            if (!TextUtils.isEmpty(res.data) && !res.data.equals("null")) {
                                result = new String(Base64.decode(res.data, Base64.DEFAULT));
                                Log.e("print", "新版次卡模板列表: " + result);
                            } else {
                                Log.e("print", "getProductList: +新版次卡模板列表");
                            }
                        }
                        return result;
                    }
                });
    }

}
