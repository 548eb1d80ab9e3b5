/*
 * Lists orders for an organization, filtered by member, time window and status with caller-given
 * paging, and applies three actions to one order by id: send, finish and delete. getOrderList
 * decodes Base64 JSON from Data into ProductOrder objects and falls back to an empty list. The
 * three actions ignore Data and report only whether Result equals "0". The injected Gson, which
 * only getOrderList's mapper uses, is released in onDestroy.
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
import com.calmeno.clb.mvp.contract.ProductOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ProductOrder;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ProductOrderModel extends BaseModel implements ProductOrderContract.Model {

    /**
     * Read only inside getOrderList's mapper; null after onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger constructor injection; ProductOrderModel_Factory supplies the arguments.
     */
    @Inject
    public ProductOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * STime and ETime are forwarded as strings exactly as given; this method neither checks their
     * format nor checks that the start comes before the end.
     */
    @Override
    public Observable<ArrayList<ProductOrder>> getOrderList(String orgId,
                                                         String memberId,
                                                         String STime,
                                                         String ETime,
                                                         String orderStatus,
                                                         int pageIndex,
                                                         int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOrderList("lists", orgId, memberId, STime, ETime, orderStatus, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ProductOrder>>() {
                    @Override
                    public ArrayList<ProductOrder> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Decoding happens only when Result is "0" and Data is neither empty nor
                        // the text "null".
                        if (baseResponse.Result.equals("0") &&
                                !TextUtils.isEmpty(baseResponse.Data) &&
                                !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getOrderList：" + json);
                            return mGson.fromJson(json, new TypeToken<ArrayList<ProductOrder>>(){}.getType());
                        }
                        // A rejected request and an empty page both emit an empty list.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Sends the "send" action for one order; true only when Result is "0", otherwise false rather
     * than an error.
     */
    @Override
    public Observable<Boolean> sendOrder(String orgId, int orderId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendOrder("send", orgId, orderId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Sends the "finished" action for one order, with the same true/false mapping as sendOrder.
     */
    @Override
    public Observable<Boolean> finishedOrder(String orgId, int orderId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).finishedOrder("finished", orgId, orderId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Sends the "del" action for one order. It is mapped to a Boolean, unlike
     * ProductListModel.deleteProduct, which returns the raw response.
     */
    @Override
    public Observable<Boolean> delOrder(String orgId, int orderId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delOrder("del", orgId, orderId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }
}
