/*
 * Loads one page of pet records for a message list. getPetList calls UserService.getUserList with
 * the action "petBirthday", the caller's token, an empty third argument and the caller's paging
 * values. It then Base64-decodes Data and parses it into an ArrayList of PetInfo. Any reply
 * without Result "0" and non-empty Data other than "null" yields an empty list. No schedulers are
 * set, so threading is the caller's choice.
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
import com.calmeno.clb.mvp.contract.MesageItem2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MessageItem2Model extends BaseModel implements MesageItem2Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageItem2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ArrayList<PetInfo>> getPetList(String token, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserList("petBirthday", token, "", pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<PetInfo>>() {
                    @Override
                    public ArrayList<PetInfo> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Example: Result "0" with Data "W10=" gives an empty list parsed from
                        // "[]". A failure code also gives an empty list, so the caller sees both
                        // cases the same way.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String re = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getPetList：" + re);
                            return mGson.fromJson(re, new TypeToken<ArrayList<PetInfo>>() {
                            }.getType());
                        }
                        return new ArrayList<PetInfo>();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
