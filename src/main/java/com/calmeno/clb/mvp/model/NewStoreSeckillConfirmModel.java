/*
 * Backs the order-confirmation screen with server calls: loading the confirm list in two
 * overloads, committing an order, creating a payment order, loading addresses, binding a store
 * coupon and two requests driven by a caller map. Most calls send a fixed action name plus the
 * current user's token from UserManage, then map the BaseResponse: with Result "0" and usable
 * Data, Data is Base64-decoded and parsed by the injected Gson into the target type, otherwise an
 * empty object is emitted. The parsing maps read mGson when the response arrives, and onDestroy
 * sets it to null.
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
import com.calmeno.clb.mvp.contract.NewStoreSeckillConfirmContract;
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
public class NewStoreSeckillConfirmModel extends BaseModel implements NewStoreSeckillConfirmContract.Model {
    /**
     * Used by every parsing map below; set by the members injector after construction, not by the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreSeckillConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; a response mapped after this
        // point would find mGson null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable comfirmCartlist(String product_sku, String nums, String coupon_price) {
        // Token and agent id are read from UserManage when this method runs, not on subscribe, so
        // a later resubscription sends the same values.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .comfirmCartlist(
                        "comfirm_cartlist",
                        UserManage.getInstance().getUser().getToken(),
                        UserManage.getInstance().getAgentId(),
                        product_sku,
                        nums,
                        coupon_price
                )
                .map(new Function<ReceiveData.BaseResponse, StockStoreOrderDetail>() {
                    @Override
                    public StockStoreOrderDetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Any non-"0" Result, empty Data or Data equal to the text "null" gives a
                        // fresh StockStoreOrderDetail instead of an error, so a failed request and
                        // an empty order reach the subscriber the same way.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data)
                                && !baseResponse.Data.equals("null")) {
                            // Decodes with default Base64 flags and builds the String with the
                            // platform default charset.
                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "确认订单列表>" + s);
                            return mGson.fromJson(s, (new TypeToken<StockStoreOrderDetail>() {
                            }).getType());
                        } else {
                            return new StockStoreOrderDetail();
                        }
                    }
                });
    }

    /**
     * Overload sending only a coupon id under the same action name; its mapping matches the
     * three-argument version apart from the log text.
     */
    @Override
    public Observable comfirmCartlist(String couponId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .comfirmCartlist(
                        "comfirm_cartlist",
                        UserManage.getInstance().getUser().getToken(),
                        UserManage.getInstance().getAgentId(),
                        couponId
                )
                .map(new Function<ReceiveData.BaseResponse, StockStoreOrderDetail>() {
                    @Override
                    public StockStoreOrderDetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data)
                                && !baseResponse.Data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "确认订单列表优惠券>" + s);
                            return mGson.fromJson(s, (new TypeToken<StockStoreOrderDetail>() {
                            }).getType());
                        } else {
                            return new StockStoreOrderDetail();
                        }
                    }
                });
    }


    @Override
    public Observable commitOrder(String Coupids, String address_id, String products, String actinyId, String ActivityPriceIDs, String otherParam) {
        // The six caller strings go out unchanged after the action name, token and agent id; no
        // validation is done here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .commitorder(
                        "commitorder",
                        UserManage.getInstance().getUser().getToken(),
                        UserManage.getInstance().getAgentId(),
                        Coupids,
                        address_id,
                        products,
                        actinyId,
                        ActivityPriceIDs,
                        otherParam
                )
                .map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                        // Same usable-Data test as the confirm list; on failure an empty
                        // OrderResult is emitted.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {

                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "提交订单>" + s);

                            return mGson.fromJson(s, (new TypeToken<OrderResult>() {
                            }).getType());
                        } else {
                            return new OrderResult();
                        }
                    }
                });
    }

    @Override
    public Observable unifiedorderApp(String order, String categoryType) {
        // Sends the order and category type under action "unifiedorder_app"; the decoded Data is
        // parsed as a Recharge, or an empty Recharge is emitted when the reply is unusable.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .unifiedorderApp(
                        "unifiedorder_app",
                        UserManage.getInstance().getUser().getToken(),
                        UserManage.getInstance().getAgentId(),
                        order,
                        categoryType
                ).map(new Function<ReceiveData.BaseResponse, Recharge>() {
                    @Override
                    public Recharge apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data)
                                && !baseResponse.Data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "生成的连接为>" + s);
                            return mGson.fromJson(s, (new TypeToken<Recharge>() {
                            }).getType());
                        } else {
                            return new Recharge();
                        }
                    }
                });
    }

    @Override
    public Observable getAddress() {
        // Reads the token field directly and sends no agent id, unlike the order calls; the two
        // integer arguments are fixed for every call.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressList(
                        "getlist",
                        UserManage.getInstance().getUser().token,
                        1,
                        1111
                )
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getAddressList：" + s);
                            // The TypeToken keeps the ArrayList's element type, which Gson needs
                            // to build Address objects rather than generic maps.
                            return mGson.fromJson(s, new TypeToken<ArrayList<Address>>() {
                            }.getType());
                        } else {
                            // An unusable reply gives an empty list, so the subscriber cannot tell
                            // a failure from having no addresses.
                            return new ArrayList<Address>();
                        }
                    }
                });
    }

    /**
     * 获取店铺优惠券详情
     */
    @Override
    public Observable bindStoreDiscount(String goods_no_in) {
        // Sends the goods number with the token and the fixed integers 1 and 10 under action
        // "coupon_pro_list".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .bindStoreDiscount(
                        "coupon_pro_list",
                        UserManage.getInstance().getUser().getToken(),
                        goods_no_in,
                        1,
                        10
                ).map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only Result is checked and Data is ignored: Result "0" emits true,
                        // anything else false; a null Result makes equals throw inside map, which
                        // the Observable delivers as an error.
                        if (baseResponse.Result.equals("0")) {
                            Log.e("print", "apply:确认订单绑定成功 " );
                            return true;
                        }
                        return false;
                    }
                });

    }



    /**
     * 确认订单提交
     */
    @Override
    public Observable commitAreaconfimOrder(HashMap<String,String> map) {
        // All parameters come from the map; unlike the other order calls, no token or agent id is
        // added here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall(
                        map
                ).map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Uses the same usable-Data test; the decoded text is parsed as an
                        // OrderResult and an empty one is emitted on failure.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data)
                                && !baseResponse.Data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "秒杀专区提交订单>" + s);
                            return mGson.fromJson(s, (new TypeToken<OrderResult>() {
                            }).getType());
                        } else {
                            return new OrderResult();
                        }
                    }
                });
    }

    @Override
    public Observable get_repurchase_region(HashMap<String,String> hashMap) {
        // Goes through the same map-driven getNewMall endpoint as commitAreaconfimOrder but
        // returns the decoded text unparsed, leaving parsing to the subscriber.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall(
                        hashMap
                ).map(new io.reactivex.functions.Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse data) throws Exception {
                        // Result "0" with unusable Data and any other Result both end in ""; only
                        // the first case is logged.
                        if (data.Result.equals("0")) {
                            if (!TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                                String s = new String(Base64.decode(data.Data, Base64.DEFAULT));//解析data
                                Log.e("print", "换购专区标签: " + s);
                                return s;
                            } else {
                                Log.e("print","getProductList: +换购专区标签");
                            }
                        }
                        return "";
                    }
                });
    }


}
