/*
 * Sends award-related requests through UserService after adding the current agent id to the
 * caller's parameter map. Both public calls take the same route: the map gets an "agentid" entry
 * from UserManage, the service call is made, and a Base64 Data field is decoded into a String, or
 * "" when the response does not indicate success. Gson and Application are kept from the
 * constructor until onDestroy clears them.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AwardModel extends BaseModel implements AwardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AwardModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAwardData(HashMap<String, String> data) {
        // Changes the caller's map in place. Any "agentid" the caller already put there is
        // overwritten with the value from UserManage.
        data.put("agentid", UserManage.getInstance().getAgentId());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAwardData(data).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    return new String(Base64.decode(response.Data, Base64.DEFAULT));
                }
                return "";
            }
        });
    }

    /**
     * Makes the same getAwardData service call with the same decoding as getAwardData. The only
     * addition is an error-level log of the raw response.
     */
    @Override
    public Observable getLotteryDraw(HashMap<String, String> data) {
        data.put("agentid", UserManage.getInstance().getAgentId());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAwardData(data).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {
                // Logs before the success check, so failed responses are written to the log as
                // well.
                Log.e("print","apply: "+response.toString());
                // Same success rule as above: Result "0" and a Data value that is neither empty
                // nor "null". Otherwise the call returns "".
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    return new String(Base64.decode(response.Data, Base64.DEFAULT));
                }
                return "";
            }
        });
    }
}
