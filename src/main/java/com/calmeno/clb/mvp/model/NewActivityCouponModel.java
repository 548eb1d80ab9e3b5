/*
 * Fragment-scoped model for coupon requests. getCouponList and getOperate both send the caller's
 * map to UserService.getNewReCashierActive and emit the Base64-decoded payload as a String. The
 * map's contents pick the server action, since both methods make the same call and handle the
 * reply the same way. Gson and Application arrive by field injection after construction, and
 * onDestroy nulls them.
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
import com.calmeno.clb.mvp.contract.NewActivityCouponContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 请使用Dagger2来构建此类, 使用@Inject标注其构造函数, 来让Dagger2管理它的生命周期
 *
 */
@FragmentScope
public class NewActivityCouponModel extends BaseModel implements NewActivityCouponContract.Model {

    /**
     * Package-private so NewActivityCouponModel_MembersInjector can assign it; it is null until
     * that injection runs after the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewActivityCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCouponList(HashMap hashMap) {
        // An unchecked cast of the raw map to HashMap<String, String>, so the caller must supply
        // String keys and values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    // "0" is the only success code. Success with a Base64 payload emits the
                    // decoded text, while a blank payload, the literal "null" or any other code
                    // emits "".
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "活动优惠券列表: " + data);
                            return data;
                        } else {
                            Log.e("print", "getProductList: 活动优惠券列表");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }

    @Override
    public Observable getOperate(HashMap hashMap) {
        // Identical request and decoding to getCouponList; the two differ only in what the caller
        // puts in the map and in the logged text.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "优惠券操作: " + data);
                            return data;
                        } else {
                            Log.e("print", "getProductList: 优惠券操作");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }
}
