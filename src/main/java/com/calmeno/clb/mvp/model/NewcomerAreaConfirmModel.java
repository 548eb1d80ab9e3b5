/*
 * Builds the network requests behind an order-confirmation screen. These requests list cart items
 * for confirmation, commit orders, request payment data for an order, load addresses, bind a store
 * discount and fetch a repurchase region. Each method gets the UserService proxy from the
 * repository manager and reads the current user's token from UserManage when the method is called,
 * so a user must already be stored there. It then maps the reply with RxJava. A reply whose Result
 * is "0" carries Base64 text that is decoded and parsed with Gson or returned as a string, while
 * any other reply becomes an empty entity, empty list, false or "" rather than an error.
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
import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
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
public class NewcomerAreaConfirmModel extends BaseModel implements NewcomerAreaConfirmContract.Model {
    /**
     * Set by the factory right after the constructor returns, not inside it, so it is only safe to
     * use once construction has finished, as in the map functions below.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; the two fields above are injected
     * separately afterwards.
     */
    @Inject
    public NewcomerAreaConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends action "comfirm_cartlist" with token, agent id, address, cart ids and buy type, in
     * that order, and parses the decoded reply into a StockStoreOrderDetail.
     */
    @Override
    public Observable comfirmCartlist(String addressId, String cartIds, String productbuytype) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .comfirmCartlist("comfirm_cartlist", UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId(),
                        addressId, cartIds, productbuytype).map(new Function<ReceiveData.BaseResponse, StockStoreOrderDetail>() {
                    @Override
                    public StockStoreOrderDetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Success needs all three checks: for example Result "0" with Data equal
                        // to the text "null" skips decoding and yields an empty detail instead of
                        // a Base64 or Gson error.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Data is Base64 text wrapping JSON; the decoded bytes become a String
                            // in the platform default charset before Gson reads them.
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print","确认订单列表>"+data);
                            return mGson.fromJson(data,new TypeToken<StockStoreOrderDetail>(){}.getType());
                        }
                        // Subscribers get an empty entity rather than an error, so they must
                        // inspect its fields to tell a failed call from an empty one.
                        return new StockStoreOrderDetail();
                    }
                });
    }

    /**
     * Same action name, checks and parsing as the overload above, but only the address id follows
     * the token and agent id.
     */
    @Override
    public Observable comfirmCartlist(String addressId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .comfirmCartlist("comfirm_cartlist", UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId(),
                        addressId).map(new Function<ReceiveData.BaseResponse, StockStoreOrderDetail>() {
                    @Override
                    public StockStoreOrderDetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print","确认订单列表优惠券>"+data);
                            return mGson.fromJson(data,new TypeToken<StockStoreOrderDetail>(){}.getType());
                        }
                        return new StockStoreOrderDetail();
                    }
                });
    }

    /**
     * Forwards all six arguments unchanged after token and agent id under "commitorder"; a
     * rejected or empty reply maps to a blank OrderResult.
     */
    @Override
    public Observable commitOrder(String addressId, String discountId, String discountParma, String cartProductIds, String pointDuctBuyId, String productBuyType) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .commitorder("commitorder", UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId(),
                        addressId, discountId, discountParma, cartProductIds, pointDuctBuyId, productBuyType).map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print","提交订单>"+data);
                            return mGson.fromJson(data,new TypeToken<OrderResult>(){}.getType());
                        }
                        return new OrderResult();
                    }
                });
    }

    /**
     * Asks "unifiedorder_app" for payment data for an existing order number and type, parsed into
     * a Recharge.
     */
    @Override
    public Observable unifiedorderApp(String orderNum, String orderType) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .unifiedorderApp("unifiedorder_app", UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId(),
                        orderNum, orderType).map(new Function<ReceiveData.BaseResponse, Recharge>() {
                    @Override
                    public Recharge apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print","生成的连接为>"+data);
                            return mGson.fromJson(data,new TypeToken<Recharge>(){}.getType());
                        }
                        return new Recharge();
                    }
                });
    }

    /**
     * Loads the address list in one request; unlike the calls above it sends no agent id and reads
     * the token field directly instead of through getToken().
     */
    @Override
    public Observable getAddress() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressList(
                "getlist", UserManage.getInstance().getUser().token, 1, 1111)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getAddressList：" + data);
                            // The anonymous TypeToken subclass keeps the element type at runtime,
                            // so Gson builds Address objects rather than untyped maps.
                            return mGson.fromJson(data, new TypeToken<ArrayList<Address>>() {
                            }.getType());
                        }
                        return new ArrayList<Address>();
                    }
                });
    }

    /**
     * Reports only whether the server accepted the request: Result "0" gives true, anything else
     * false, and Data is never read. It sends "coupon_pro_list" with the store id and the fixed
     * values 1 and 10, and no agent id.
     */
    @Override
    public Observable bindStoreDiscount(String storeId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .bindStoreDiscount("coupon_pro_list", UserManage.getInstance().getUser().getToken(),
                        storeId, 1,10).map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            Log.e("print", "apply:确认订单绑定成功 ");
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Nothing is added to the caller's map before getNewMall, so the map alone must carry every
     * parameter the endpoint needs; the reply is parsed like commitOrder's.
     */
    @Override
    public Observable commitAreaconfimOrder(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall(map)
                .map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.i("print","新人专区提交订单>"+data);
                            return mGson.fromJson(data,new TypeToken<OrderResult>(){}.getType());
                        }
                        return new OrderResult();
                    }
                });
    }

    /**
     * Returns the decoded JSON text itself, leaving parsing to the caller; "" covers both a
     * failure code and a success with no data.
     */
    @Override
    public Observable get_repurchase_region(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall(map)
                .map(baseResponse -> {
                    if (baseResponse.Result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print","换购专区标签: "+data);
                            return data;
                        }
                        // Reached only when Result is "0" but Data is empty or "null"; control
                        // still falls through to return "".
                        Log.e("print", "getProductList: +换购专区标签");
                    }
                    return "";
                });
    }

}
