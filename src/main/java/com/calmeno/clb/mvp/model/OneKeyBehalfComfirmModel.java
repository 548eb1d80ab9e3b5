/*
 * Wraps the one-key order confirmation requests of UserService into RxJava Observables for the
 * presenter. Each method gets the Retrofit service from the repository manager, calls one endpoint
 * and maps the BaseResponse. A result of "0" with a non-empty payload is Base64-decoded and, in
 * most methods, parsed by the injected Gson into an entity. Any other response becomes an empty
 * entity, an empty list, false or an empty string. Gson is set after construction and cleared in
 * onDestroy, so mapping has to run between those two points.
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
import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Coupon;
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
public class OneKeyBehalfComfirmModel extends BaseModel implements OneKeyBehalfComfirmContract.Model {
    /**
     * Set by the members injector after the constructor returns. The mapping functions read it
     * when each response arrives, not when the Observable is built.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OneKeyBehalfComfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's cleanup first, then drops the injected references. A mapping that reaches
     * mGson after this point would throw a NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Fetches the confirmation list for a one-key order and yields a StockStoreOrderDetail. The
     * token and agent id are read from UserManage when this method is called, not at subscription.
     * bid is passed to the service before id.
     */
    @Override
    public Observable oneKeyComfirmCartlist(String id, String bid) {
        // getUser() is dereferenced directly, so UserManage must hold a user, or this throws
        // before any Observable exists.
        return mRepositoryManager.obtainRetrofitService(UserService.class).oneKeyComfirmCartlist("oneComfirmCart", UserManage.getInstance().getUser().getToken(),UserManage.getInstance().getAgentId(), bid, id)
                .map(new Function<BaseResponse, StockStoreOrderDetail>() {
                    @Override
                    public StockStoreOrderDetail apply(BaseResponse response) throws Exception {
                        Log.i("oneComfirmCart",mGson.toJson(response));
                        // Only result "0" with a payload that is neither empty nor the text "null"
                        // is decoded, and flag 0 is Base64.DEFAULT. Bad Base64 or JSON throws
                        // inside apply, and RxJava passes that to the subscriber as onError.
                        if (response.result.equals("0")  && !TextUtils.isEmpty(response.data) && !response.data.equals("null")){
                            String data = new String(Base64.decode(response.data,0));
                                LogUtils.i("print","确认订单列表>" +data);
                                StockStoreOrderDetail stockStoreOrderDetail = mGson.fromJson(data,new TypeToken<StockStoreOrderDetail>(){}.getType());
                                Log.i("oneComfirmCart",mGson.toJson(stockStoreOrderDetail));
                                return stockStoreOrderDetail;
                        }
                        // Any other response still emits a value: a blank StockStoreOrderDetail.
                        // Callers must check its fields and should not expect an error or a null.
                        return new StockStoreOrderDetail();
                    }
                });
    }

    /**
     * Submits the one-key order and yields the OrderResult. The service gets the arguments in a
     * different order from this signature: address, uid, paytype, id, useful, remark. Keep both
     * lists in step when changing either.
     */
    @Override
    public Observable commitOrder(String id, String uid, String address, String paytype, String remark, String useful) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).oneKeyCommitorder("oneCommitorder", UserManage.getInstance().getUser().getToken(),UserManage.getInstance().getAgentId(), address, uid, paytype, id, useful,remark)
                .map(new Function<BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(BaseResponse response) throws Exception {
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String data = new String(Base64.decode(response.data, 0));
                            LogUtils.i("print","提交订单>" + data);
                            OrderResult result = mGson.fromJson(data,new TypeToken<OrderResult>(){}.getType());
                            return result;
                        }
                        return new OrderResult();
                    }
                });
    }

    /**
     * Requests payment data for an existing order number and paytype and parses it into Recharge.
     * This mapping reads the capitalised Result and Data fields of BaseResponse, unlike the two
     * methods above.
     */
    @Override
    public Observable unifiedorderApp(String orderno, String paytype) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).unifiedorderApp("unifiedorder_app", UserManage.getInstance().getUser().getToken(),UserManage.getInstance().getAgentId(), orderno, paytype).map(new Function<BaseResponse, Recharge>() {
            @Override
            public Recharge apply(BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")){
                    String data = new String(Base64.decode(response.Data,0));
                    LogUtils.i("print","生成的连接为>" + data);
                    Recharge map = mGson.fromJson(data,new TypeToken<Recharge>(){}.getType());
                    return map;
                }
                return new Recharge();
            }
        });
    }

    /**
     * Loads the address list, passing the fixed arguments 1 and 1111 as they are. A non-zero
     * result and an empty payload both fall through to the empty list.
     */
    @Override
    public Observable getAddress() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist", UserManage.getInstance().getUser().token, 1,1111)
                .map(new Function<BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(BaseResponse response) throws Exception {
                        if (response.Result .equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")){
                                byte[] data = Base64.decode(response.Data,0);
                                String beS = new String(data);
                                LogUtils.d("getAddressList：" + beS);
                                ArrayList<Address> addressList = mGson.fromJson(beS, new TypeToken<ArrayList<Address>>() {
                                }.getType());
                                return addressList;
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Reports only whether the request for product pid was accepted: result "0" gives true,
     * anything else false, and any payload is ignored. The trailing 1 and 10 are fixed service
     * arguments.
     */
    @Override
    public Observable bindStoreDiscount(String pid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindStoreDiscount("coupon_pro_list",UserManage.getInstance().getUser().getToken(),pid,1,10)
                .map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse response) throws Exception {
                        if (response.Result.equals("0")){
                            Log.e("print","apply:确认订单绑定成功 ");
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * The whole request comes from the caller's map. Unlike the methods above, no token or agent
     * id is added here, so any that the request needs must already be in the map.
     */
    @Override
    public Observable commitAreaconfimOrder(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(map)
                .map(new Function<BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, 0));
                            LogUtils.i("print","新人专区提交订单>" + data);
                            OrderResult result = mGson.fromJson(data,new TypeToken<OrderResult>(){}.getType());
                            return result;
                        }
                        return new OrderResult();
                    }
                });
    }

    /**
     * Uses the same getNewMall endpoint as commitAreaconfimOrder but returns the decoded payload
     * as a raw string, leaving parsing to the caller. A failure or an empty payload yields an
     * empty string.
     */
    @Override
    public Observable get_repurchase_region(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(map)
                .map(response -> {
                    if (response.Result.equals("0")) {
                        if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] data = Base64.decode(response.Data, 0);
                            String Data = new String(data);
                            Log.e("print", "换购专区标签: " + Data);
                            return Data;
                        } else {
                            Log.e("print", "getProductList: +换购专区标签");
                        }
                    }
                    return "";
                });
    }

    /**
     * Loads coupons for the given type and product, using the caller's token but the agent id from
     * UserManage. The boolean quan goes out as text: getCouponList(t, 0, 5, true) sends quan1 =
     * "2", and false would send "1".
     */
    @Override
    public Observable<ArrayList<Coupon>> getCouponList(String token, int type, int pid, boolean quan) {
        String userAgentId = UserManage.getInstance().getAgentId();
        String quan1;
        if (quan) {
            quan1 = "2";
        } else {
            quan1 = "1";
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOneKeyCouponList("coupon_list", token, userAgentId, quan1, type, pid)
                .map(new Function<BaseResponse, ArrayList<Coupon>>() {
                    @Override
                    public ArrayList<Coupon> apply(BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, 0));
                            LogUtils.i("print", "apply:优惠券列表 " + data);
                            ArrayList<Coupon> coupons = mGson.fromJson(data, new TypeToken<ArrayList<Coupon>>() {
                            }.getType());
                            return coupons;
                        }
                        return new ArrayList<>();
                    }
                });
    }
}
