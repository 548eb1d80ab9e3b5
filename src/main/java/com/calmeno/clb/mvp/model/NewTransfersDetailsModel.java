/*
 * Activity-scoped model for the transfer details screen that turns two server requests into
 * Observables of decoded text. Both getCancelTransfer and getConfirmTransferStockIn send the
 * caller's map unchanged to the same getNewInventory call of UserService, so only the map's
 * contents tell the two requests apart. Each reply is mapped the same way. If result is "0" and
 * data holds text, the data is Base64-decoded into a String. Every other case yields an empty
 * string. Gson and Application are field-injected and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTransfersDetailsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTransfersDetailsModel extends BaseModel implements NewTransfersDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTransfersDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCancelTransfer(HashMap hashMap) {
        // The service is obtained through the repository manager on every call, and the raw
        // Observable carries the String made by map.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String data = "";
                        // A result other than "0" gives "" instead of an error, so callers must
                        // read an empty string as no data. A null result throws inside equals and
                        // reaches subscribers as onError.
                        if (receiveData.result.equals("0")) {
                            // The literal text "null" is handled like an empty payload, so it is
                            // neither decoded nor returned.
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Malformed Base64 makes decode throw IllegalArgumentException,
                                // which also ends the stream with an error. The bytes become a
                                // String in the platform default charset, so "aGk=" gives "hi".
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                data = new String(bytes);
                                Log.e("print", "撤回调拨: " + data);
                            } else {
                                Log.e("print", "撤回调拨");
                            }
                        }
                        return data;
                    }
                });
    }

    @Override
    public Observable getConfirmTransferStockIn(HashMap hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String data = "";
                        // Same mapping as getCancelTransfer. Only the log label differs, so any
                        // change to one should be mirrored in the other.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                data = new String(bytes);
                                Log.e("print", "调拨入库: " + data);
                            } else {
                                Log.e("print", "调拨入库");
                            }
                        }
                        return data;
                    }
                });
    }
}
