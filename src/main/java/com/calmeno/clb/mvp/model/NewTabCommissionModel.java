/*
 * Fetches commission data and staff-group data for a fragment through UserService and turns each
 * response into a decoded string. Both methods obtain the Retrofit service from the repository
 * manager and call an endpoint with the caller's parameter map. They then map the ReceiveData to
 * the Base64-decoded text of its data field. The injected Gson and Application are set to null in
 * onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabCommissionContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 提成
 * <p>
 * ================================================
 */
@FragmentScope
public class NewTabCommissionModel extends BaseModel implements NewTabCommissionContract.Model {
    /**
     * Filled by NewTabCommissionModel_MembersInjector after construction, so it is still null
     * while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabCommissionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base class teardown runs first, then the injected references are dropped, so any later use
     * of them sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取提成列表
     */
    @Override
    public Observable getCommissionList(HashMap parames) {
        // The mapping yields "" unless result is "0" and data is neither empty nor the text
        // "null". For example, result "0" with data "null" gives "". A result other than "0" gives
        // "" without data being read.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReCommission(parames).map(new Function<ReceiveData, Object>() {
            @Override
            public Object apply(ReceiveData receiveData) throws Exception {
                String str="";
                if (receiveData.result.equals("0")){
                    if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                        // The decoded bytes become text in the platform default charset. Malformed
                        // Base64 makes decode throw, and RxJava passes that to the subscriber's
                        // onError.
                        str=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
                        Log.e("print","店员提成: "+str);
                    }else {
                        Log.e("print","店员提成");
                    }
                }
                return str;
            }
        });
    }

    @Override
    public Observable getManagerGroupList(HashMap parames) {
        // Uses the same mapping as getCommissionList but calls the getNewReManager endpoint; only
        // the log text differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(parames).map(new Function<ReceiveData, Object>() {
            @Override
            public Object apply(ReceiveData receiveData) throws Exception {
                String str="";
                if (receiveData.result.equals("0")){
                    if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                        str=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
                        Log.e("print","店员列表: "+str);
                    }else {
                        Log.e("print","店员列表");
                    }
                }
                return str;
            }
        });
    }
}
