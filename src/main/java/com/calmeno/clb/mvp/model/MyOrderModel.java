/*
 * Pages through the user's orders and sends order actions to the user service: "cancelOrder",
 * "delorder", "goodsStockIn", "repay" and "confirm_receipt". Requests that return data decode the
 * Base64 Data field and parse it with the injected Gson, falling back to an empty list or an empty
 * OrderResult. Action requests ignore Data and reduce the reply to true when Result is "0" and
 * false otherwise. The stock-in and receipt calls read the user token from UserManage when the
 * method is called. Gson is read as replies arrive and is cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.MyOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MyOrderModel extends BaseModel implements MyOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Sends "orderlist" with the filter and paging values unchanged, so the caller decides how
     * pages are numbered. The payload must decode to a JSON array; for example, Data "W10="
     * decodes to "[]" and yields an empty list.
     */
    @Override
    public Observable<ArrayList<MyOrder>> getOrderList(String orderid, String title, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .myOrderList("orderlist", orderid, title, page, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<MyOrder>>() {
                    @Override
                    public ArrayList<MyOrder> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if(!TextUtils.isEmpty(response.Data)
                                    && !response.Data.equals("null")){
                                String result = new String(Base64.decode(response.Data,Base64.DEFAULT));
                                LogUtils.i("print", "订单列表===》" + result);

                                return mGson.fromJson(result, new TypeToken<ArrayList<MyOrder>>() {
                                }.getType());
                            }
                        }
                        // A failed or empty reply yields an empty ArrayList, so a caller cannot
                        // tell it apart from a page with no orders.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Sends the "cancelOrder" action with the order id and reason. Data is ignored and only Result
     * decides the Boolean: "0" gives true, anything else false.
     */
    @Override
    public Observable<Boolean> finishedOrder(String orderId, String cancelreason) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .finishedOrder1("cancelOrder", orderId, cancelreason)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * base64Data is forwarded unchanged together with the current user's token. The declared
     * Observable is raw, but the map step emits a Boolean that is true only for Result "0".
     */
    @Override
    public Observable goodsStockIn(String base64Data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .goodsStockIn("goodsStockIn", UserManage.getInstance().getUser().token, base64Data)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Sends "delorder" with the order id and flag passed through unchecked; Result "0" maps to
     * true and any other value to false.
     */
    @Override
    public Observable<Boolean> delOrder(String orderId,int flag) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .delMallOrder("delorder", orderId, flag)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Same request and fallback as MyOrderDetailModel.commitOrder, except that the decoded text is
     * logged through LogUtils.d before parsing.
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
                                LogUtils.d("commitOrder："+ result);
                                return mGson.fromJson(result, new TypeToken<OrderResult>() {
                                }.getType());
                            }
                        }
                        // Empty Data, the text "null" or a non-"0" Result all give a fresh
                        // OrderResult, so subscribers never receive null from this fallback.
                        return new OrderResult();
                    }
                });
    }

    /**
     * The token is read from UserManage when this method runs. getUser() must return a user,
     * because its token field is read directly.
     */
    @Override
    public Observable<Boolean> confirmReceipt(String orderId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .confirmReceipt("confirm_receipt",UserManage.getInstance().getUser().token,orderId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }
}
