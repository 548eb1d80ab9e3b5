/*
 * Fetches a single DeclineCarRecord for a detail view by forwarding the query to the nine-argument
 * getDeclineCarRecord call. The Base64 Data of the response is decoded and parsed with Gson into
 * one record. A failed Result or absent Data produces a default-constructed DeclineCarRecord
 * rather than an error.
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
import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DeclineCarRecordDetailedModel extends BaseModel implements DeclineCarRecordDetailedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DeclineCarRecordDetailedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * All nine arguments reach the service in the same order, limit before page. Unlike
     * DeclineCarRecordModel, user_id and store_id are sent.
     */
    @Override
    public Observable<DeclineCarRecord> getData(String token, String user_id, String store_id, String body_code, String sort, String start_time, String finish_time, int limit, int page) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDeclineCarRecord(token, user_id, store_id, body_code, sort, start_time, finish_time, limit, page).map(baseResponse -> {
            if (baseResponse.Result.equals("0")) {
                // A missing, empty or literal "null" Data skips decoding and falls through to an
                // empty record.
                if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));

                    return mGson.fromJson(data, new TypeToken<DeclineCarRecord>() {
                    }.getType());
                } else {
                    // A default-constructed record stands for "no data", so callers check its
                    // fields rather than testing for null.
                    return new DeclineCarRecord();
                }
            }
            return new DeclineCarRecord();
        });
    }
}
