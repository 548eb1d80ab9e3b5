/*
 * Fetches cashier product lists and categories through the UserService Retrofit interface and
 * exposes each request as an Observable for a fragment-scoped presenter. Three of the methods
 * share one pipeline: they send the caller's map and check that the response result is "0". If it
 * is, they Base64-decode the data field and emit it as a string; in every other case they emit an
 * empty string. switchProductFrequent reduces the same kind of response to a boolean. The injected
 * Gson and Application are set after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewCashierSearchProductContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewCashierSearchProductModel extends BaseModel implements NewCashierSearchProductContract.Model {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor; onDestroy sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCashierSearchProductModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the repository manager as mRepositoryManager, and every request method
        // below uses it to obtain the UserService instance.
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are dropped, so any later read of mGson
        // or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getProductList(HashMap map) {
        // The unchecked cast passes the raw map through unchanged. The value emitted is a decoded
        // JSON string or "", never a parsed object.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map)
                .map(rspData -> {
                    // A null result would throw inside map and reach the subscriber as onError
                    // rather than as an empty string.
                    if (rspData.result.equals("0")) {
                        // Both an empty field and the literal text "null" fall through to the
                        // empty-string result.
                        if (!TextUtils.isEmpty(rspData.data) && !rspData.data.equals("null")) {
                            // Base64.DEFAULT accepts line breaks in the payload, and malformed
                            // input makes decode throw IllegalArgumentException, which also
                            // surfaces as onError. The bytes become text in the platform default
                            // charset, which is UTF-8 on Android.
                            String decodedStr = new String(Base64.decode(rspData.data, Base64.DEFAULT));
                            Log.e("print", "收银台商品列表新版: " + decodedStr);
                            return decodedStr;
                        }
                        Log.e("print", "getProductList: +收银台商品列表新版");
                    }
                    // Reached for any result other than "0" as well as for empty data, so a
                    // subscriber cannot tell a failed result from an empty one.
                    return "";
                });
    }

    @Override
    public Observable getCategoryList(HashMap map) {

        // Calls the same getNewProductList endpoint as getSetProductList; the two methods differ
        // only in their log text, so the map contents alone decide what comes back.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(rspData -> {
                    if (rspData.result.equals("0")) {
                        if (!TextUtils.isEmpty(rspData.data) && !rspData.data.equals("null")) {
                            String decodedStr = new String(Base64.decode(rspData.data, Base64.DEFAULT));
                            Log.e("print", "收银商品分类: " + decodedStr);
                            return decodedStr;
                        }
                        Log.e("print", "getProductList: 收银商品分类");
                    }
                    return "";
                });
    }

    @Override
    public Observable getSetProductList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList((HashMap<String, String>) map)
                .map(rspData -> {
                    if (rspData.result.equals("0")) {
                        if (!TextUtils.isEmpty(rspData.data) && !rspData.data.equals("null")) {
                            String decodedStr = new String(Base64.decode(rspData.data, Base64.DEFAULT));
                            Log.e("print", "收银商品: " + decodedStr);
                            return decodedStr;
                        }
                        Log.e("print", "getProductList: 收银商品");
                    }
                    return "";
                });
    }

    @Override
    public Observable switchProductFrequent(HashMap map) {
        // Uses the same getNewReCashier call as getProductList but ignores the data field: result
        // "0" becomes true and any other result becomes false.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }
}
