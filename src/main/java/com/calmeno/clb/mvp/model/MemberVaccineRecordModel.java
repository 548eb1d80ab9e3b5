/*
 * Fetches a member's pets for one shop, keyed by wxopenid and userkey, and maps the response into
 * a list of PetInfo. Like the other models here, it checks Result, decodes the Base64 Data and
 * parses the JSON with the injected Gson. getData sets no schedulers, so threading is left to the
 * subscriber.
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
import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MemberVaccineRecordModel extends BaseModel implements MemberVaccineRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberVaccineRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<PetInfo>> getData(String wxopenid, String userkey, int shopid) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMemberPat(wxopenid, userkey, shopid);
        return observable.map(response -> {
            // Only Result "0" with non-empty Data that is not the text "null" gets parsed. Every
            // other response yields an empty list.
            if (response.Result.equals("0")) {
                if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    String data = new String(Base64.decode(response.Data.getBytes(), Base64.DEFAULT));
                    LogUtils.i("print", "宠物：------" + data);
                    // The TypeToken gives Gson the full generic type, so the elements come back as
                    // PetInfo rather than maps. A decode or parse exception surfaces as onError.
                    return mGson.fromJson(data, new TypeToken<ArrayList<PetInfo>>() {}.getType());
                } else return new ArrayList<>();
            }
            return new ArrayList<>();
        });
    }
}
