/*
 * Loads a DeclineCarRecord for a query built from a body code, sort order, time range and paging
 * values through the seven-argument getDeclineCarRecord call. The Base64 Data of the response is
 * decoded, logged through LogUtils and parsed with Gson. A failed Result or absent Data returns an
 * empty DeclineCarRecord instead of an error. Gson and Application are held from construction
 * until onDestroy clears them.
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
import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DeclineCarRecordModel extends BaseModel implements DeclineCarRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DeclineCarRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * This method's parameter order differs from the service's: body_code comes before user_id
     * here, and p and size are passed last to the service.
     */
    @Override
    public Observable<DeclineCarRecord> getData(String token, String body_code, String user_id, String sort, String start_time, String finish_time, int p, int size) {
        // user_id is not sent with this request
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDeclineCarRecord(token, body_code, sort, start_time, finish_time, p, size).map(baseResponse -> {
            // A Result other than "0" emits an empty record, so subscribers never see an error for
            // a server-side refusal.
            if (baseResponse.Result.equals("0")) {
                // Missing, empty or literal "null" Data also yields an empty record, which avoids
                // decoding text that is not payload.
                if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));

                    LogUtils.i("print", "+会员扣卡" + data);

                    return mGson.fromJson(data, new TypeToken<DeclineCarRecord>() {
                    }.getType());
                } else {
                    return new DeclineCarRecord();
                }
            }
            return new DeclineCarRecord();
        });
    }
}
