/*
 * Loads member-card recharge records and sends a recharge cancellation, both as raw Observables
 * built from a parameter map the caller supplies. Gson and Application are field-injected after
 * construction, so they are null until the injector runs and null again after onDestroy. The
 * record call returns the Base64-decoded data as a plain string and leaves parsing to the caller;
 * the cancellation is reduced to a Boolean.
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
import com.calmeno.clb.mvp.contract.MemmerCardRechargeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class MemmerCardRechargeModel extends BaseModel implements MemmerCardRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemmerCardRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The unchecked cast to HashMap<String, String> checks no entries, so the map is sent as the
     * caller built it.
     */
    @Override
    public Observable getMemberCardConsume(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReUserStat((HashMap<String, String>) map)
                .map(baseResponse -> {
                    // A non-"0" result, an empty data field or the text "null" all end in an empty
                    // string, so subscribers get "" instead of an error when a query fails or
                    // returns nothing.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                            // Decoded with the platform default charset; malformed Base64 throws
                            // inside map and becomes onError.
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                            Log.e("print", "会员卡充值记录: "+s );

                            return s;
                        } else {
                            // An empty or "null" data field is logged without a payload and then
                            // falls through to the empty-string result.
                            Log.e("print", "会员卡充值记录");
                        }
                    }
                    return "";
                });
    }

    /**
     * Emits true only when result is "0"; the request parameters, including which recharge is
     * cancelled, come entirely from the map.
     */
    @Override
    public Observable cancel_card_recharge(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }


}
