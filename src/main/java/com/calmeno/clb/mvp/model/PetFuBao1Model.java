/*
 * Requests one page of PetFuBao1 data through the UserService getFosterMoney call and turns the
 * reply into a PetFuBao1 object. The data method forwards the caller's endpoint, token, type and
 * paging values. When the result code is "0", it Base64-decodes the body and parses it with the
 * injected Gson; otherwise it returns an empty PetFuBao1. onDestroy clears the Gson and
 * Application references.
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
import com.calmeno.clb.mvp.contract.PetFuBao1Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.PetFuBao1;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class PetFuBao1Model extends BaseModel implements PetFuBao1Contract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PetFuBao1Model(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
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
    public Observable<PetFuBao1> getData(String api, String token, String type, String mainType, int  pageSize,int pageIndex) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getFosterMoney(api,token,type,mainType,pageSize,pageIndex)
                .map(new Function<ReceiveData.BaseResponse, PetFuBao1>() {
                    @Override
                    public PetFuBao1 apply(ReceiveData.BaseResponse response) throws Exception {
                        // Success needs Result "0" and Data that is non-empty and not "null"; any
                        // other reply gives a default PetFuBao1, not an error.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            // Decoded JSON is parsed directly into a single PetFuBao1 object.
                            return mGson.fromJson(data, new TypeToken<PetFuBao1>() {
                            }.getType());
                        } else {
                            return new PetFuBao1();
                        }
                    }
                });
    }
}
