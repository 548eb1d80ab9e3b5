/*
 * Fetches one order's details. The request map goes to UserService, and a successful reply's
 * Base64 data is decoded to JSON text and parsed with the injected Gson into an
 * ElemeOrderDetailEntity. Unlike the flag- or list-returning models, this one reports failure as
 * an error on the stream, not as a default value.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeOrderDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeOrderDetailEntity;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ElemeOrderDetailModel extends BaseModel implements ElemeOrderDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ElemeOrderDetailEntity> getOrderDetail(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(hashMap)
                .map(new Function<ReceiveData.BaseResponse, ElemeOrderDetailEntity>() {
                    @Override
                    public ElemeOrderDetailEntity apply(ReceiveData.BaseResponse baseResponse) {
                        KLog.d("getOrderDetail", baseResponse.toString());
                        // A failed or empty reply ends the stream with an error carrying the
                        // result code rather than emitting.
                        if (!baseResponse.result.equals("0") || TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            // Example: a reply with result "2" ends the stream with the message
                            // "getOrderDetail failed, result: 2"; result "0" with data "null"
                            // gives "getOrderDetail failed, result: 0".
                            throw new IllegalStateException("getOrderDetail failed, result: " + baseResponse.result);
                        }
                        // Base64.DEFAULT accepts line breaks in the encoded text, and the decoded
                        // bytes are turned into a string with the platform default charset, which
                        // is UTF-8 on Android.
                        String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        LogUtils.d("getOrderDetail ："+ json);
                        // mGson is read when the reply arrives, not when the observable is built,
                        // so parsing needs the field to still be set at that moment; onDestroy
                        // sets it to null.
                        return mGson.fromJson(json, ElemeOrderDetailEntity.class);
                    }
                });
    }
}
