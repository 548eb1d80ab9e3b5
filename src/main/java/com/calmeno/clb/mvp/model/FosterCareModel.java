/*
 * Loads member consumption data and turns each server reply into a FosterCare object. The request
 * goes through UserService.getMemberAllConsume with the caller's token, tab, paging, month, year,
 * member filters, status and financial values unchanged. The Base64 Data field is decoded and
 * parsed with the Gson given to the constructor. onDestroy nulls both stored references.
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
import com.calmeno.clb.mvp.contract.FosterCareContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterCare;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FosterCareModel extends BaseModel implements FosterCareContract.Model {
    private Application mApplication;
    private Gson mGson;

    @Inject
    public FosterCareModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * Result "0" with a real payload yields the parsed FosterCare. Any other Result, an empty Data
     * or the text "null" yields new FosterCare(); for example, Result "1" produces an empty object
     * rather than an error.
     */
    @Override
    public Observable<FosterCare> getMemberAllConsumeData(String token, String tabIndex, int pageNum, int pageSize,
                                                          String month, String year,
                                                          String memberName, String memberPhone,
                                                          int status, int financial) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMemberAllConsume(token, tabIndex, pageNum, pageSize,
                                                                                               month, year,
                                                                                               memberName, memberPhone,
                                                                                               status, financial)
                .map(new Function<BaseResponse, FosterCare>() {
                    @Override
                    public FosterCare apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Decoding comes first because Data carries Base64 text, not JSON; the
                            // TypeToken then supplies the target type to Gson.
                            String data = new String(Base64.decode(baseResponse.Data, android.util.Base64.DEFAULT));

                            return mGson.fromJson(data, new TypeToken<FosterCare>() {
                            }.getType());
                        }
                        return new FosterCare();
                    }
                });
    }

}
