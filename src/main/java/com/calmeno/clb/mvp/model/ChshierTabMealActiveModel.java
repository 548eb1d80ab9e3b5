/*
 * Wraps three calls to the same getNewReCashierActive endpoint as RxJava Observables for the
 * meal-active screen, so only the request map a caller builds tells the calls apart. The two list
 * methods turn a successful Base64 response into a decoded string and fall back to an empty
 * string. confirmMealActive reduces the response to a Boolean instead. The Gson and Application
 * fields are filled by field injection after the constructor runs and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.ChshierTabMealActiveContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class ChshierTabMealActiveModel extends BaseModel implements ChshierTabMealActiveContract.Model {

    /**
     * Set by ChshierTabMealActiveModel_MembersInjector after construction, so it is still null
     * inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChshierTabMealActiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base cleanup; both stay null from here on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCashierMealActiveList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) map).map((ReceiveData response) -> {
            // A result of "0" is the success code; any other value skips decoding and emits an
            // empty string. For example, a data field of "e30=" on success decodes to "{}".
            if (response.result.equals("0")) {
                // The server may send the literal text "null", which is treated the same as an
                // empty field.
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    // A malformed payload makes Base64.decode throw, and the map hands that to
                    // subscribers as onError rather than as an empty string.
                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "套餐: " + data);
                    return data;
                }else {
                    Log.e("print", "getProductList: +套餐");
                }
            }
            // Reached for a failed result or an empty payload, so subscribers get "" rather than
            // an error and must check for it.
            return "";
        });
    }

    @Override
    public Observable getCshierMealActiveProductList(HashMap map) {
        // Hits the same endpoint as getCashierMealActiveList with the same decode-or-empty
        // handling; only the log label differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) map).map((ReceiveData response) -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "套餐列表: " + data);
                    return data;
                }else {
                    Log.e("print", "getProductList: +套餐列表");
                }
            }
            return "";
        });
    }

    @Override
    public Observable confirmMealActive(HashMap map) {
        // Emits true only when result equals "0" and false for any other code; the data field is
        // never read.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) map).map((ReceiveData response) -> {
            if (response.result.equals("0")) {

                    return true;


            }
            return false;
        });
    }
    }
