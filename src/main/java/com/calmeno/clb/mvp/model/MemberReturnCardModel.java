/*
 * Loads one page of give statistics for a date range as a list of MemberReturnCard. getData calls
 * UserService.getGiveStatistics with user id, token, start and end dates, page and page size. It
 * Base64-decodes a successful Data payload and parses it with the injected Gson. Unlike the other
 * models here, it logs nothing, and it returns an empty list on a failure code or an empty or
 * "null" payload.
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
import com.calmeno.clb.mvp.contract.MemberReturnCardContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberReturnCard;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MemberReturnCardModel extends BaseModel implements MemberReturnCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberReturnCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Drops the injected references after BaseModel's teardown; getData's mapping uses mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ArrayList<MemberReturnCard>> getData(String userid, String token, String dtstart, String dtend, int page, int psize) {
        // No schedulers are applied; Result "1", or "0" with Data decoding to "[]", both give an
        // empty list.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGiveStatistics(userid, token, dtstart, dtend, page, psize)
                .map(response -> {
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String re = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        return mGson.fromJson(re, new TypeToken<ArrayList<MemberReturnCard>>() {
                        }.getType());
                    }
                    return new ArrayList<>();
                });
    }

}
