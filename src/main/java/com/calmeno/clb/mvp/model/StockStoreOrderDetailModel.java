/*
 * Backs the checkout steps for stock-store orders: confirming the cart, submitting the order,
 * requesting payment data, loading addresses, binding a store coupon, and two calls that send a
 * caller-built map through getNewMall. The fixed-action calls add the user's token, and the cart,
 * order and payment calls also add the agent id. The map-based calls add nothing. Decoding mappers
 * accept only Result "0" with Data that is non-empty and not "null", parse the Base64-decoded JSON
 * with the injected Gson, and otherwise emit an empty object. get_repurchase_region returns the
 * decoded JSON text itself instead of parsing it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StockStoreOrderDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StockStoreOrderDetailModel extends BaseModel implements StockStoreOrderDetailContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public StockStoreOrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the parser after BaseModel's teardown. Every mapper except those in bindStoreDiscount
     * and get_repurchase_region reads mGson when it runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Confirms the cart under "comfirm_cartlist" with cart ids, address, coupon and price. The
     * trailing constant is passed verbatim on every call and is never derived from the arguments.
     */
    @Override
    public Observable comfirmCartlist(String cartIds, String addressId, String couponId, String price) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .comfirmCartlist("comfirm_cartlist",
                        UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId(),
                        cartIds,//购物车ID
                        addressId,//地址ID
                        couponId,//优惠券ID
                        price, "210225")
                .map(new Function<ReceiveData.BaseResponse, StockStoreOrderDetail>() {
                    @Override
                    public StockStoreOrderDetail apply(ReceiveData.BaseResponse response) throws Exception {
                        // Anything other than Result "0" with real Data falls through to the empty
                        // result below; this includes Data holding the literal text "null".
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "确认订单列表>" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<StockStoreOrderDetail>() {
                            }.getType());
                        } else {
                            // An empty StockStoreOrderDetail is emitted instead of an error, so
                            // the caller has to tell failure from success by the object's fields.
                            return new StockStoreOrderDetail();
                        }
                    }
                });
    }

    //仅优惠券
    @Override
    public Observable comfirmCartlist(String cartIds) {
        // Overload for the same action that sends only the cart ids, leaving out address, coupon,
        // price and the trailing constant. Its reply is parsed into the same StockStoreOrderDetail
        // type, so both overloads produce one result shape.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .comfirmCartlist("comfirm_cartlist",
                        UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId(),
                        cartIds//购物车ID
                )
                .map(new Function<ReceiveData.BaseResponse, StockStoreOrderDetail>() {
                    @Override
                    public StockStoreOrderDetail apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "确认订单列表优惠券>" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<StockStoreOrderDetail>() {
                            }.getType());
                        } else {
                            return new StockStoreOrderDetail();
                        }
                    }
                });
    }

    /**
     * Submits the order under "commitorder" with the six caller values in the order shown. Two
     * fixed constants are appended verbatim after them, and the decoded reply is parsed as
     * OrderResult.
     */
    @Override
    public Observable commitOrder(String id, String coupon_id, String remark, String pay_type, String price, String discount) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .commitorder("commitorder",
                        UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId(),
                        id,//地址ID
                        coupon_id,//优惠券ID
                        remark,//备注
                        pay_type,//支付类型
                        price,
                        discount, "2102", "210225")
                .map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "提交订单>" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<OrderResult>() {
                            }.getType());
                        } else {
                            // A failed submit yields an empty OrderResult rather than an error, so
                            // the caller must check its fields before moving on to payment.
                            return new OrderResult();
                        }
                    }
                });
    }

    /**
     * Requests payment data under "unifiedorder_app" for the given id and payment type, and parses
     * the decoded reply into Recharge. An empty Recharge signals failure.
     */
    @Override
    public Observable unifiedorderApp(String id, String payType) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .unifiedorderApp("unifiedorder_app"
                        , UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId(),
                        id, payType)
                .map(new Function<ReceiveData.BaseResponse, Recharge>() {
                    @Override
                    public Recharge apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "生成的连接为>" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<Recharge>() {
                            }.getType());
                        } else {
                            return new Recharge();
                        }
                    }
                });
    }

    /**
     * Loads the user's address list under "getlist" with the fixed numbers 1 and 1111. A failed or
     * empty reply becomes an empty list, so callers can iterate the result without a null check.
     */
    @Override
    public Observable getAddress() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressList("getlist", UserManage.getInstance().getUser().token, 1, 1111)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        if (receiveData.Result.equals("0") && !TextUtils.isEmpty(receiveData.Data) && !receiveData.Data.equals("null")) {
                            byte[] bytes = Base64.decode(receiveData.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.d("getAddressList：" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<ArrayList<Address>>() {
                            }.getType());
                        } else {
                            return new ArrayList<Address>();
                        }
                    }
                });
    }

    /**
     * Sends storeId under "coupon_pro_list" with the fixed numbers 1 and 10. It reports only
     * whether Result was "0"; the Data body is never read.
     */
    @Override
    public Observable bindStoreDiscount(String storeId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .bindStoreDiscount("coupon_pro_list", UserManage.getInstance().getUser().getToken(),
                        storeId, 1, 10)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            Log.e("print", "apply:确认订单绑定成功 ");
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Submits an order by sending the caller-built map unchanged through getNewMall. Nothing, not
     * even the token, is added here, and a successful reply is decoded and parsed as OrderResult.
     */
    @Override
    public Observable commitAreaconfimOrder(HashMap<String, String> body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall(body)
                .map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "新人专区提交订单>" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<OrderResult>() {
                            }.getType());
                        } else {
                            return new OrderResult();
                        }
                    }
                });
    }

    /**
     * Uses the same getNewMall call but returns the decoded JSON text as a String rather than a
     * parsed object, so parsing is left to the caller.
     */
    @Override
    public Observable get_repurchase_region(HashMap<String, String> body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall(body)
                .map(response -> {
                    // The Result check and the Data check are split, so a successful reply with
                    // empty or "null" Data is logged before mapping to "". Both failure paths
                    // yield an empty string, which is the value callers must test for.
                    if (response.Result.equals("0")) {
                        if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            Log.e("print", "换购专区标签: " + jsonData);
                            return jsonData;
                        } else {
                            Log.e("print", "getProductList: +换购专区标签");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }

}
