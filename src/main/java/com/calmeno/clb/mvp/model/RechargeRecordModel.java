/*
 * Fetches one page of recharge records for a user and turns the server's wrapped reply into a
 * list. getData gets the UserService Retrofit client from the repository manager, calls
 * getSendRecord and maps each BaseResponse. When Result is "0" and Data holds text other than
 * "null", Data is Base64-decoded and parsed by the injected Gson as a RechargeRecord list. Every
 * other reply becomes an empty list. The mapper uses mGson, which onDestroy clears, so replies
 * must be mapped before the model is destroyed.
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
import com.calmeno.clb.mvp.contract.RechargeRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.RechargeRecord;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 充值记录
 */
@ActivityScope
public class RechargeRecordModel extends BaseModel implements RechargeRecordContract.Model {
    /**
     * Parses the decoded payload inside getData's mapper; set by injection and nulled in
     * onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RechargeRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null the mapper in getData can no longer parse, so this model is only
        // usable before destruction.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ArrayList<RechargeRecord>> getData(String token, String user_id, int pNum, int pSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSendRecord(token, user_id, pNum, pSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<RechargeRecord>>() {
                    @Override
                    public ArrayList<RechargeRecord> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Result is compared with "0" as a string, and Data that is empty or the
                        // literal text "null" skips decoding. Example: Result "0" with Data ""
                        // gives an empty list rather than a parse error.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            byte[] decodedString = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            // The decoded bytes become text with the platform default charset.
                            String decodedData = new String(decodedString);
                            return mGson.fromJson(decodedData, new TypeToken<ArrayList<RechargeRecord>>() {
                            }.getType());
                        } else {
                            // Failed or empty replies still emit a value, so the subscriber sees
                            // an empty page instead of an error.
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
