/*
 * Wraps the two coupon requests of a discounts screen. Each method gets UserService from
 * BaseModel's repository manager, sends the caller's map and maps the ReceiveData envelope by the
 * same rule: a "0" result with real data is Base64-decoded, and anything else becomes an empty
 * string. Gson and Application are field-injected after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewDiscountsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewDiscountsModel extends BaseModel implements NewDiscountsContract.Model {
    /**
     * Set only after the constructor returns, so the constructor must not read it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewDiscountsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then both injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Calls getNewMember; emits the decoded payload as a String inside a raw Observable, so
     * callers must cast.
     */
    @Override
    public Observable getUserCouponList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        // Any result code other than "0" falls straight through to the empty
                        // string without touching data.
                        if (receiveData.result.equals("0")) {
                            // Both an empty field and the literal text "null" count as no data.
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Bad Base64 throws IllegalArgumentException, which reaches the
                                // subscriber as an error rather than an empty string.
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String ss = new String(bytes);
                                Log.e("print", "用户de优惠券: " + ss);
                                return ss;
                            }
                            Log.e("print", "getProductList: 用户de优惠券");
                        }
                        // An empty string here covers both a failing code and an empty payload.
                        return "";
                    }
                });
    }

    /**
     * Calls getNewReCashierActive instead, with identical envelope handling; decoding uses the
     * platform charset, UTF-8 on Android.
     */
    @Override
    public Observable getCouponList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive(map)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String ss = new String(bytes);
                                Log.e("print", "优惠券: " + ss);
                                return ss;
                            }
                            Log.e("print", "getProductList: 优惠券");
                        }
                        return "";
                    }
                });
    }
}
