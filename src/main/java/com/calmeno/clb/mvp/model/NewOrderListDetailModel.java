/*
 * Fetches one order's detail and sends an SMS request through the UserService Retrofit interface
 * from the repository manager, turning each envelope response into a typed result. Both calls go
 * to the same getReConsume endpoint and differ only in how the envelope is read. The detail call
 * Base64-decodes the data and parses it with the injected Gson. The SMS call reduces the result
 * code to a boolean. The Gson field is read when a response arrives, not when the call is made.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewOrderListDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.utils.KLog;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewOrderListDetailModel extends BaseModel implements NewOrderListDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewOrderListDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Both references are cleared here, so getOrderDetail's mapping, which reads mGson at
        // emission time, needs its stream to have finished before this runs.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<NewOrderListData> getOrderDetail(HashMap map) {

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConsume((HashMap<String, String>) map)
                .map(response -> {
                    // The result code "0" means success. Anything else fails the stream with an
                    // error that carries the result code.
                    if (response.result.equals("0")){
                        // Base64.DEFAULT decodes the payload, and new String turns the bytes into
                        // text in the platform default charset (UTF-8 on Android) before Gson
                        // reads it as a NewOrderListData.
                        String data = new String(Base64.decode(response.data,Base64.DEFAULT));
                        KLog.d("getOrderDetail","订单详情:"+data);
                        return mGson.fromJson(data, NewOrderListData.class);
                    }
                    throw new IllegalStateException("getOrderDetail result: " + response.result);
                });
    }

    @Override
    public Observable sendSMS(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConsume((HashMap<String, String>) map)
                .map(response -> {
                    // Nothing is decoded here. Result "0" maps to true and any other code maps to
                    // false, so a failed send still reaches onNext instead of onError.
                    if (response.result.equals("0")){
                        return true;
                    }
                    return false;
                });
    }
}
