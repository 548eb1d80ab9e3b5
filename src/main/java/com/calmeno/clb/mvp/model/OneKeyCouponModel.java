/*
 * Loads the one-key order coupon list and redeems a coupon code through UserService, reshaping
 * each reply for the presenter. The list call sends the token, the agent id from UserManage, a
 * state chosen by the used flag, a type and a page. It then Base64-decodes the data and parses it
 * into Coupon objects, with an empty list on a non-"0" code or missing data. The code call reduces
 * its reply to a Boolean on the result code. Gson and Application are field-injected and cleared
 * in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class OneKeyCouponModel extends BaseModel implements OneKeyCouponContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OneKeyCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取代客下单优惠券列表
     */
    @Override
    public Observable<ArrayList<Coupon>> getCouponList(String token, int type, int page, boolean used) {

        String agentId = UserManage.getInstance().getAgentId();
        // used=true sends state "2" and used=false sends "1"; the "" start value is always
        // overwritten before use.
        String state = "";
        if (used) {
            state = "2";
        }else {
            state = "1";
        }

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOneKeyCouponList("coupon_list", token, agentId, state, type, page)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Coupon>>() {
                    @Override
                    public ArrayList<Coupon> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            // Empty data and the text null both yield an empty list, the same as a
                            // failed result code.
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String s1 = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.i("print", "apply:优惠券列表 " + s1);
                                ArrayList<Coupon> data = mGson.fromJson(s1, new TypeToken<ArrayList<Coupon>>() {
                                }.getType());
                                return data;
                            } else {
                                return new ArrayList<>();
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<Boolean> getCode(String token, String couponCode) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCouponCode("getcouponbycode", token, couponCode)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Reads only the capitalised Result field and ignores any Data in the
                        // reply; every code other than "0" becomes false.
                        if (response.Result.equals("0")) {
                          return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this, a list mapping that is still pending would find mGson null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
