/*
 * Activity-scoped model for the refund handling screen that sends requests through the Retrofit
 * UserService obtained from the repository manager. Both request methods call the same
 * getElemeData endpoint with the caller's parameter map. requestData passes each response through
 * after logging it, while getRefundOrderId decodes the payload into an ElemeRefundCancelBean with
 * the injected Gson. mGson is read only when a response is mapped, so a request must finish or be
 * disposed before onDestroy clears that field.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeRefundDisposeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeRefundCancelBean;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ElemeRefundDisposeModel extends BaseModel implements ElemeRefundDisposeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeRefundDisposeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map only logs the response under the tag requestSaveBindData and returns it unchanged,
     * so checking result is left to the subscriber.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String,String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(params)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    /**
     * The same endpoint as requestData is used here; the parameter map alone decides which
     * operation the server performs.
     */
    @Override
    public Observable<ElemeRefundCancelBean> getRefundOrderId(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(params)
                .map(new Function<ReceiveData.BaseResponse, ElemeRefundCancelBean>() {
                    @Override
                    public ElemeRefundCancelBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        KLog.d("getRefundOrderId", baseResponse.toString());
                        // A payload is decoded only when result is "0" and data is neither empty
                        // nor the literal text "null". For example, result "1", or result "0" with
                        // data "null", skips decoding and reaches the fallback return.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            // payload is Base64-encoded JSON
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.d("getRefundOrderId ：" + data);
                            // Gson fills ElemeRefundCancelBean fields by matching JSON names.
                            // Malformed JSON or a bad Base64 payload throws inside apply, and
                            // RxJava delivers that to the subscriber as onError.
                            return mGson.fromJson(data, ElemeRefundCancelBean.class);
                        }
                        return null;
                    }
                });
    }
}
