/*
 * Wraps the coupon-area endpoint for the store screens. Both public methods ask the repository
 * manager for the Retrofit UserService, call getReShopMall with the caller's parameter map, and
 * map the response to a Base64-decoded string. An empty string stands for any failure or empty
 * payload. Gson and Application are set by field injection after the constructor runs, and
 * onDestroy drops those references.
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
import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 优惠券专区
 */
@ActivityScope
public class StoreCouponAreaModel extends BaseModel implements StoreCouponAreaContract.Model {

    /**
     * Not set by the constructor: the factory or members injector assigns these right after
     * construction, so they are null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public StoreCouponAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references once the presenter tears the model down, so calls made after this
        // must not rely on these fields.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<String> getCouponRegion(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall(params)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseBean) throws Exception {
                        String coupon = "";
                        // The server signals success with the text "0". A null result throws here,
                        // which RxJava passes to the subscriber as onError rather than returning
                        // "".
                        if (baseBean.result.equals("0")) {
                            // Treats an empty payload and the literal text "null" alike, leaving
                            // coupon as "".
                            if (!TextUtils.isEmpty(baseBean.data) && !TextUtils.equals(baseBean.data, "null")) {
                                // The payload is Base64 text. It is turned into a String with the
                                // platform default charset, so non-ASCII content relies on that
                                // default matching the server's encoding.
                                coupon = new String(Base64.decode(baseBean.data,Base64.DEFAULT));
                                Log.e("print", "优惠券专区: " + coupon);
                            }
                        }
                        return coupon;
                    }
                });
    }

    /**
     * Same endpoint and decoding as getCouponRegion. Only the log label differs, so the claim
     * action must come from the keys the caller puts in params.
     */
    @Override
    public Observable<String> getCouponRegionCollect(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall(params)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseBean) throws Exception {
                        String coupon = "";
                        if (baseBean.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseBean.data) && !TextUtils.equals(baseBean.data, "null")) {
                                coupon = new String(Base64.decode(baseBean.data,Base64.DEFAULT));
                                Log.e("print", "优惠券专区领取: " + coupon);
                            }
                        }
                        return coupon;
                    }
                });
    }
}
