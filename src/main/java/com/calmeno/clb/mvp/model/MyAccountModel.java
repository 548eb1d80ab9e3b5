/*
 * Requests account data from the user service and turns each reply into a simple value for the
 * caller. Both request methods send the caller's parameter map to the same getAwardData endpoint.
 * One Base64-decodes the Data field into a string, and the other reduces the reply to a success
 * flag. The injected Gson and Application are kept until onDestroy clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MyAccountContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyAccountModel extends BaseModel implements MyAccountContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyAccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base class cleanup first, then drops both references so the model holds nothing
     * once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits the decoded payload only when Result is "0" and Data is neither empty nor the literal
     * text "null"; every other reply maps to "". For example, Data "e30=" decodes to the string
     * "{}". Malformed Base64 makes Base64.decode throw, and the map step passes that on as an
     * error on the Observable.
     */
    @Override
    public Observable getMyAccountData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAwardData(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse response) throws Exception {
                        if(response.Result.equals("0")){
                            if(!TextUtils.isEmpty(response.Data)
                                    && !response.Data.equals("null")){
                                // new String(byte[]) uses the platform default charset to turn the
                                // decoded bytes into text.
                                String result = new String(Base64.decode(response.Data,Base64.DEFAULT));
                                return result ;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Hits the same getAwardData endpoint as getMyAccountData, but ignores the payload: Result "0"
     * gives true and any other value, such as "1", gives false.
     */
    @Override
    public Observable getDepositAccountData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAwardData(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if(response.Result.equals("0")){
                            return true ;
                        }else {
                            return false;
                        }
                    }
                });
    }
}
