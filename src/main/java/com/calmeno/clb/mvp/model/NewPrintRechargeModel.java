/*
 * Requests recharge receipt templates from the server and returns their decoded text. Both methods
 * send the raw params map to UserService.getReConfig and convert each ReceiveData with an
 * anonymous Function. A result of "0" with non-empty data that is not the literal "null" is
 * Base64-decoded into a String. Any other reply yields "". The injected Gson and Application
 * fields are not read by either query and are nulled in onDestroy after the base teardown.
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
import com.calmeno.clb.mvp.contract.NewPrintRechargeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPrintRechargeModel extends BaseModel implements NewPrintRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map's element type is fixed by Function<ReceiveData,String>, but the method returns a
     * raw Observable, so subscribers receive the decoded text as an Object.
     */
    @Override
    public Observable getRechargeTicketsInfo(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConfig(params)
                .map(new Function<ReceiveData,String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        // Starts as "" so that a non-zero result, blank data or the text "null"
                        // all reach the subscriber as an empty string rather than null.
                        String printModel="";
                        // A reply whose result field is null throws a NullPointerException inside
                        // apply, and the stream ends with that error.
                        if (receiveData.result.equals("0")){
                            if(!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")) {
                                // Example: data "aGk=" becomes the bytes of "hi", so printModel is
                                // "hi". Malformed Base64 makes decode throw an
                                // IllegalArgumentException, which is reported downstream as an
                                // error.
                                printModel = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print","收银台充值小票: "+printModel);
                            }else {
                                Log.e("print","收银台充值小票");
                            }
                        }
                        return printModel;
                    }
                });
    }

    /**
     * Same endpoint and same decoding rule as getRechargeTicketsInfo; only the log label differs.
     * Which template the server returns depends on the params supplied by the caller.
     */
    @Override
    public Observable getRechargeTicketsInfoEdit(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConfig(params)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String printModel="";
                        if (receiveData.result.equals("0")){
                            if(!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")) {
                                printModel = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print","编辑充值收银台小票: "+printModel);
                            }else {
                                Log.e("print","编辑充值收银台小票");
                            }
                        }
                        return printModel;
                    }
                });
    }
}
