/*
 * Fetches order-management data from the server and turns the reply into an OrderManageBean.
 * getData asks the UserService Retrofit endpoint getIncomeMoney for a ReceiveData.BaseResponse. It
 * then maps that response in an RxJava map step: the Base64 text in Data is decoded to a string,
 * and the string is parsed as JSON with the injected Gson. The mapping uses mGson, which onDestroy
 * sets to null, so a reply must be mapped before the model is destroyed.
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
import com.calmeno.clb.mvp.contract.OrderManagementContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class OrderManagementModel extends BaseModel implements OrderManagementContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderManagementModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * 获取订单管理信息
     */
    @Override
    public Observable<OrderManageBean> getData(String token, String startTime, String endTime, String mobile, int pageIndex, int page) {
        // All six arguments are forwarded to getIncomeMoney in the order they arrive, so the
        // parameter order here must match the service method.
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getIncomeMoney(token, startTime, endTime, mobile, pageIndex, page);
        return flowable.map(new Function<ReceiveData.BaseResponse, OrderManageBean>() {

            @Override
            public OrderManageBean apply(ReceiveData.BaseResponse response) throws Exception {
                // A reply is decoded only when Result is "0" and Data is neither empty nor the
                // literal text "null". Any other reply, such as Result "1" or Data "null", becomes
                // a new empty OrderManageBean instead of an error.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    // new String(byte[]) decodes the bytes with the platform default charset to
                    // rebuild the JSON text.
                    String data = new String(asBytes);
                    LogUtils.i("print", "SSSSSS:" + data);
                    // The anonymous TypeToken subclass records the target type that Gson parses
                    // into.
                    return mGson.fromJson(data, new TypeToken<OrderManageBean>() {
                    }.getType());
                } else {

                    return new OrderManageBean();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references lets the Gson and Application be released along with the
        // activity-scoped model.
        this.mGson = null;
        this.mApplication = null;
    }
}
