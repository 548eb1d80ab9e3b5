/*
 * Fetches one page of returned-card records from UserService and turns each response into a list
 * of MemberReturnBean. getData maps the request observable without any scheduler calls, so the
 * subscriber chooses where the request and the decoding run. Gson and Application come in through
 * the injected constructor and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.MemberReturnContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberReturnBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MemberReturnModel extends BaseModel implements MemberReturnContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberReturnModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getData's mapper reads mGson only when a response arrives, so a request still pending at
        // onDestroy would find it null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<MemberReturnBean>> getData(String membername, String phone, String cardno, String bvis, int page, int pageSize) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getRetuenCardList(membername, phone, cardno, bvis, page, pageSize);
        return observable.map(response -> {
            // Only Result "0" counts as success. Any other value gives an empty list, as does
            // empty Data or the text "null", so an empty list alone does not mean there were no
            // rows.
            if (response.Result.equals("0")) {
                if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    // Data is Base64 text that holds JSON. A decode or parse exception is thrown
                    // inside map and reaches the subscriber as onError.
                    String data = new String(Base64.decode(response.Data.getBytes(), Base64.DEFAULT));
                    ArrayList<MemberReturnBean> factorys = mGson.fromJson(data, new TypeToken<ArrayList<MemberReturnBean>>() {
                    }.getType());
                    return factorys;
                } else return new ArrayList<>();
            }
            return new ArrayList<>();
        });
    }
}
