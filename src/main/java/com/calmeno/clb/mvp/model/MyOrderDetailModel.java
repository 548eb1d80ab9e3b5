/*
 * Loads an order's products, submits an order with the "repay" action, requests a unified order
 * for a pay type, and queries logistics through the user service. Each method obtains UserService
 * from the repository manager, sends a fixed action string with its arguments, and maps the reply.
 * A reply with Result "0" and usable Data is Base64-decoded, then either parsed by Gson into an
 * entity or returned as text. Any other reply becomes an empty entity or "", so these fallbacks
 * never hand subscribers null.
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
import com.calmeno.clb.mvp.contract.MyOrderDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MyOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyOrderDetailModel extends BaseModel implements MyOrderDetailContract.Model {
    /**
     * The map steps read this field when a reply arrives, not when the request is built, so
     * replies must be mapped before onDestroy sets it to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyOrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends "orderdetaillist" with the order id and status exactly as given; neither is checked
     * here. A successful payload is parsed as a single MyOrderDetail, so it must decode to a JSON
     * object. A JSON array would make fromJson throw, and the Observable would emit an error.
     */
    @Override
    public Observable<MyOrderDetail> getProductList(String orderid, int status) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyOrderProduct("orderdetaillist", orderid, status)
                .map(new Function<ReceiveData.BaseResponse, MyOrderDetail>() {
                    @Override
                    public MyOrderDetail apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if(!TextUtils.isEmpty(response.Data)
                                    && !response.Data.equals("null")){
                                String result = new String(Base64.decode(response.Data,Base64.DEFAULT));
                                LogUtils.i("print", "订单详情：--》" + result);

                                return mGson.fromJson(result, new TypeToken<MyOrderDetail>() {
                                }.getType());
                            }
                        }
                        return new MyOrderDetail();
                    }
                });
    }

    /**
     * Sends the "repay" action with order id, type id and status. It maps a usable success reply
     * to a parsed OrderResult and any other reply to an empty OrderResult, the same way
     * MyOrderModel.commitOrder does.
     */
    @Override
    public Observable<OrderResult> commitOrder(String orderId, int typeId, int status) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .repayCommitOrder("repay", orderId, typeId, status)
                .map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if(!TextUtils.isEmpty(response.Data)
                                    && !response.Data.equals("null")){
                                String result = new String(Base64.decode(response.Data,Base64.DEFAULT));
                                LogUtils.i("print", "提交订单"+ result);

                                return mGson.fromJson(result, new TypeToken<OrderResult>() {
                                }.getType());
                            }
                        }
                        return new OrderResult();
                    }
                });
    }

    /**
     * Adds the agent id from UserManage to the caller's order id, pay type and open id. The agent
     * id is read when this method runs, before any reply. For example, Data "e30=" decodes to "{}"
     * and gives a UnifiedOrder with nothing filled from JSON.
     */
    @Override
    public Observable<UnifiedOrder> getUnifiedOrder(String orderId, String paytype, String openId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUnifiedOrder("unifiedorder_app", orderId, paytype, openId, UserManage.getInstance().getAgentId())
                .map(new Function<ReceiveData.BaseResponse, UnifiedOrder>() {
                    @Override
                    public UnifiedOrder apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if(!TextUtils.isEmpty(response.Data)
                                    && !response.Data.equals("null")){
                                String result = new String(Base64.decode(response.Data,Base64.DEFAULT));
                                LogUtils.i("print", "支付：===》" + result);

                                return mGson.fromJson(result, new TypeToken<UnifiedOrder>() {
                                }.getType());
                            }
                        }
                        return new UnifiedOrder();
                    }
                });
    }

    /**
     * Returns the decoded text without parsing it, leaving JSON handling to the caller. The raw
     * map is cast to HashMap<String, String>, so it should hold only String keys and values.
     */
    @Override
    public Observable getLogistics(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMall((HashMap<String, String>) map)
                .map(response -> {
                    if (response.Result.equals("0")) {
                        if (!TextUtils.isEmpty(response.Data)
                                && !response.Data.equals("null")) {
                            String result = new String(Base64.decode(response.Data,Base64.DEFAULT));
                            Log.e("print", "物流接口查询(非京东订单):: " + result);
                            return result;
                        } else Log.e("print", "物流接口查询(非京东订单):");
                    }
                    // "" comes back both for a non-"0" Result and for empty or "null" Data, so an
                    // empty string alone does not show which case occurred.
                    return "";
                });
    }
}
