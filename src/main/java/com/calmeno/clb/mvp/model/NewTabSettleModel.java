/*
 * Backs the activity-scoped checkout screen. It exposes two list lookups, coupons from
 * getNewReCashier and clerks from getNewReManager, which decode a successful reply's Base64 data
 * into JSON text or else emit an empty string. It also exposes two calls, settleHanlde and
 * getConsumeListData, which pass the raw ReceiveData reply through untouched. Gson and Application
 * are field-injected and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabSettleContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTabSettleModel extends BaseModel implements NewTabSettleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabSettleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after base teardown means no method may use them once the activity
        // scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCouponList(HashMap map) {
        // Unchecked cast of the raw map to String keys and values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(
                (HashMap<String, String>) map).map(data -> {
            ReceiveData receiveData = data;
            // A null result throws on equals and errors the stream; any code other than "0" yields
            // "".
            if (receiveData.result.equals("0")) {
                // Null, empty or the text "null" all count as no coupon data.
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {

                    // Malformed Base64 throws IllegalArgumentException, which errors the
                    // Observable.
                    String jsonString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "优惠券: " + jsonString);

                    return jsonString;
                } else {

                    Log.e("print", "getProductList: 优惠券");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getManagerList(HashMap map) {
        // Clerk data comes from a different service method than the coupon and settle calls.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(
                (HashMap<String, String>) map).map(data -> {
            ReceiveData receiveData = data;
            if (receiveData.result.equals("0")) {
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {

                    String jsonString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "结算店员列表: " + jsonString);

                    return jsonString;
                } else {

                    Log.e("print", "getProductList: +结算店员列表");
                }
            }
            // Failure and empty success both emit "", so the caller cannot tell which happened.
            return "";
        });
    }

    @Override
    public Observable settleHanlde(HashMap map) {
        // Identity map, so the ReceiveData reply is emitted unchanged; checking result and
        // decoding data are left to the subscriber, unlike the two list methods.
        return  mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier(map).map(data->data);
    }

    @Override
    public Observable getConsumeListData(HashMap map) {
        // Same endpoint and pass-through as settleHanlde; the map contents alone separate the two
        // requests.
        return  mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier(map).map(data->data);
    }
}
