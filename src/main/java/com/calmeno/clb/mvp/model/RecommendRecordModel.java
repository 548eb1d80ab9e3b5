/*
 * Fetches one page of the current user's recommend records. getRecommendRecord gets the
 * UserService Retrofit client from the repository manager. It sends the "recommend_record" action
 * with the token of the user held by UserManage, plus the page number and size. The reply is then
 * mapped through three cases decided by Result and Data. Payloads are Base64 text parsed by the
 * injected Gson, which onDestroy clears.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RecommendRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.RecommendRecord;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class RecommendRecordModel extends BaseModel implements RecommendRecordContract.Model {
    /**
     * Parses decoded record lists in the mapper; must still be set when a reply arrives.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RecommendRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, then the Gson and Application references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getRecommendRecord(int pNum, int pSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getRecommendRecord("recommend_record", UserManage.getInstance().getUser().token, pNum, pSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<RecommendRecord>>() {
                    @Override
                    public ArrayList<RecommendRecord> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only a Result of "0" with real Base64 Data is decoded; a "0" without
                        // Data yields an empty list, and any other response takes the else branch.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Android's Base64.decode throws IllegalArgumentException on malformed
                            // input, and that exception ends the stream as an error.
                            byte[] decodedString = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            String decodedData = new String(decodedString);
                            // The decoded payload is logged under the "print" tag before parsing.
                            LogUtils.i("print", "推荐记录----》"+decodedData);
                            return mGson.fromJson(decodedData, new TypeToken<ArrayList<RecommendRecord>>() {
                            }.getType());
                        } else if (baseResponse.Result.equals("0")) {
                            // Example: Result "0" with Data "null" lands here and emits an empty
                            // list, so the page shows no records.
                            return new ArrayList<RecommendRecord>();
                        } else {
                            return null;
                        }
                    }
                });
    }
}
