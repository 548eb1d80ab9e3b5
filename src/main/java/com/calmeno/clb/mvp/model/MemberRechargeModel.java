/*
 * Fetches a member's recharge data as one MemberRecharge object, filtered by pay type, pay date,
 * phone, date range and trade number, with paging. The response Data is Base64-decoded and parsed
 * with the injected Gson only when Result is "0" and Data is non-empty and not the text "null".
 * Any other case yields an empty MemberRecharge, so failures still arrive as onNext.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MemberRechargeContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberRecharge;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MemberRechargeModel extends BaseModel implements MemberRechargeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberRechargeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the injected references after BaseModel's teardown; getData's mapping reads mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MemberRecharge> getData(String userId, String token, String paytype, String paydate, String phone, String begDate, String endDate, String outTrandNo, int page, int pagesize) {
        // Uses the ten-argument getMemberRecharge overload, which takes pay type, pay date and
        // phone but no sort key; no schedulers are set, so the subscriber decides the threading.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMemberRecharge(userId, token, paytype, paydate, phone, begDate, endDate, outTrandNo, page, pagesize)
                .map(response -> {
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String re = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "+会员充值" + re);
                        // Parsed as a single object, so the decoded JSON root must be an object,
                        // not an array.
                        return mGson.fromJson(re, new TypeToken<MemberRecharge>() {
                        }.getType());
                    }
                    return new MemberRecharge();
                });
    }

}
