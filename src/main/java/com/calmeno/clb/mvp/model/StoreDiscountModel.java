/*
 * Fetches coupon data for the store discount screen. getCouponList sends the current agent id and
 * a list-kind key to the coupon_list action, Base64-decodes the payload and parses it with Gson
 * into Coupon objects. getCode calls getcouponbycode and reports only whether the server answered
 * with result "0". Gson and Application come through the constructor and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class StoreDiscountModel extends BaseModel implements StoreDiscountContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreDiscountModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<ArrayList<Coupon>> getCouponList(String goodsId, int page, int per_page, boolean isCollect) {
        // The agent id is read from the UserManage singleton at call time, so a later login change
        // affects the next request, not earlier ones.
        String agentId = UserManage.getInstance().getAgentId();
        String key = "";
        // Example: isCollect true sends key "2" (claimable coupons), false sends "1" (usable
        // coupons).
        if(isCollect){
            key = "2";//可领取
        }else {
            key = "1";//可使用
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCouponList("coupon_list",goodsId,agentId,key,page,per_page)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Coupon>>() {
                    @Override
                    public ArrayList<Coupon> apply(ReceiveData.BaseResponse baseBean) throws Exception {

                        // Any result other than "0", or an empty or "null" payload, falls through
                        // to the empty list, so subscribers get an empty list rather than null on
                        // those paths.
                        if (baseBean.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseBean.Data) && !baseBean.Data.equals("null")) {

                                String jsonStr = new String(Base64.decode(baseBean.Data,Base64.DEFAULT));
                                LogUtils.i("print","apply:优惠券列表 " + jsonStr);
                                // A TypeToken keeps the generic element type that erasure would
                                // otherwise lose, so Gson builds Coupon objects instead of maps.
                                ArrayList<Coupon> list = mGson.fromJson(jsonStr,new TypeToken<ArrayList<Coupon>>(){}.getType());
                                return list;
                            }
                        }

                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<Boolean> getCode(String couponId, String agentId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCouponCode("getcouponbycode",couponId,agentId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseBean) throws Exception {
                        // The payload is ignored; only the result code decides the Boolean, and a
                        // null result surfaces as onError.
                        if(baseBean.Result.equals("0")){
                            return true;
                        }
                        return false;
                    }
                });
    }
}
