/*
 * Fetches print-template text for a foster protocol from the server and returns it as a plain
 * string. Both query methods pass the caller's map to UserService.getReConfig and map each
 * ReceiveData with the same rule. Only a result of "0" with non-empty data that is not the literal
 * text "null" is Base64-decoded; every other reply becomes an empty string. The Gson and
 * Application fields are set after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPrintFosterProtocolModel extends BaseModel implements NewPrintFosterProtocolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintFosterProtocolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFosterProtocolTicketsInfo(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConfig((HashMap<String, String>) params)
                .map(receiveData -> {
                    // The empty string is the fallback for a non-zero result, blank data or a
                    // literal "null", so this map never emits null.
                    String printModel="";
                    if (receiveData.result.equals("0")){
                        if(!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")) {
                            // Example: data "aGk=" decodes to the two bytes of "hi", and new
                            // String turns them into "hi" with the platform charset. Data that is
                            // not valid Base64 makes Base64.decode throw, and the stream then ends
                            // with an error.
                            printModel = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print","寄养协议信息: "+printModel);
                        }else {
                            Log.e("print","寄养协议信息");
                        }
                    }
                    return printModel;
                });
    }

    /**
     * Sends the same request and uses the same decoding rule as the info query; only the log label
     * differs. What comes back depends entirely on the params the caller puts in the map.
     */
    @Override
    public Observable getFosterProtocolTicketsEdit(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConfig((HashMap<String, String>) params)
                .map(receiveData -> {
                    String printModel="";
                    if (receiveData.result.equals("0")){
                        if(!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")) {
                            printModel = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print","编辑寄养协议: "+printModel);
                        }else {
                            Log.e("print","编辑寄养协议");
                        }
                    }
                    return printModel;
                });
    }
}
