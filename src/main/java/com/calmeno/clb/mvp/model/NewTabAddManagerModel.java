/*
 * Wraps the server calls used when adding staff managers. Each call gets the UserService from the
 * repository manager through Retrofit and returns an Observable for the caller to subscribe to.
 * Every method passes the caller's HashMap unchanged. Four of the methods share the same
 * getNewReManager call, so only the map's contents decide what the server does. Responses become a
 * Boolean success flag or a Base64-decoded string, or are left raw. The injected Gson and
 * Application are cleared in onDestroy, so nothing should rely on them after that.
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
import com.calmeno.clb.mvp.contract.NewTabAddManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 管理人员添加
 */
@ActivityScope
public class NewTabAddManagerModel extends BaseModel implements NewTabAddManagerContract.Model {
    /**
     * Set by field injection after the constructor has run, not through the constructor, and set
     * back to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; BaseModel keeps it as
     * mRepositoryManager, which every request method below reads.
     */
    @Inject
    public NewTabAddManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references after the base cleanup; code that used this model
     * afterwards would find both fields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits true only when result is exactly the string "0". Any other code, such as "1", emits
     * false rather than an error, so callers must test the flag. Failures from the service call
     * itself still pass through map and arrive as onError.
     */
    @Override
    public Observable addManager(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewReManager(message).map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Emits the decoded data text on success. It emits an empty string both when result is not "0"
     * and when data is blank or the literal text "null", so the value alone cannot tell those
     * cases apart.
     */
    @Override
    public Observable getManagerGroupList(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewReManager(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            // TextUtils.isEmpty treats null and zero length alike; the second test
                            // rejects a server that sends the word null as text.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                // Example: data "W10=" decodes to the bytes of "[]", which become
                                // that string through the platform default charset. Bad padding
                                // makes decode throw IllegalArgumentException, which map delivers
                                // to the subscriber as onError.
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "店员列表" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "店员列表");
                        }
                        return "";
                    }
                });
    }

    /**
     * Same decode-or-empty path as getManagerGroupList, but against the getNewShop service call
     * instead of getNewReManager.
     */
    @Override
    public Observable getShopList(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewShop(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "店铺列表" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "getProductList: +" + "店铺列表");
                        }
                        return "";
                    }
                });
    }

    /**
     * Hands back the raw response without mapping, so the caller must check result and decode data
     * itself.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> getReuseAccountCode(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewReManager(message);
    }

    /**
     * Decodes like getManagerGroupList and only the log label differs; an empty string again marks
     * either a non-zero result or no usable data.
     */
    @Override
    public Observable getReuseAccount(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewReManager(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "启用账号" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "启用账号");
                        }
                        return "";
                    }
                });
    }
}
