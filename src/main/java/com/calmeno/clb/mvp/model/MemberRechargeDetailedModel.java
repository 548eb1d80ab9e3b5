/*
 * Fetches a member's recharge details as a single MemberRecharge object. getData sends the user
 * id, token, date range, trade number, sort key and paging to the getMemberRecharge overload that
 * takes a sort key. It Base64-decodes a successful Data payload and parses it with the injected
 * Gson. A non-"0" Result, an empty Data or the text "null" gives an empty MemberRecharge instead.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MemberRechargeDetailedContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberRecharge;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MemberRechargeDetailedModel extends BaseModel implements MemberRechargeDetailedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberRechargeDetailedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the injected references after BaseModel's teardown; the mapping in getData reads
     * mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MemberRecharge> getData(String userId, String token, String paytype, String paydate, String phone, String begDate, String endDate, String outTrandNo, String keysort, int page, int pagesize) {
        // No scheduler is applied, so decoding and parsing run on whichever thread delivers the
        // response.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMemberRecharge(userId, token, begDate, endDate, outTrandNo, keysort, page, pagesize)
                .map(response -> {
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String re = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        Log.e("print", "getData: 会员明细：" + re);
                        // Parsed as one object rather than a list, so the decoded JSON root has to
                        // be an object.
                        return mGson.fromJson(re, new TypeToken<MemberRecharge>() {
                        }.getType());
                    }

                    // The fallback object lets the caller receive onNext even when the server
                    // reports a failure.
                    return new MemberRecharge();
                });
    }
}
