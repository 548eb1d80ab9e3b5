/*
 * Fetches statistics for a user over a given period and range and turns the reply into a Reports
 * object. getReports calls the "stat" action of the UserService Retrofit client. It subscribes the
 * request on the io scheduler and switches to the Android main thread before mapping, so decoding
 * and parsing run there. A Result of "0" with Data other than empty or "null" is decoded, logged
 * and parsed with the injected Gson. Any other reply yields a new empty Reports.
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
import com.calmeno.clb.mvp.contract.ReportsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Reports;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 报表
 */
@ActivityScope
public class ReportsModel extends BaseModel implements ReportsContract.Model {
    /**
     * Parses the decoded report in the mapper; nulled in onDestroy, so mapping must finish before
     * then.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ReportsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<Reports> getReports(String user_id, String statistical_period, String range_period) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReports("stat", user_id, statistical_period, range_period)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Reports>() {
                    @Override
                    public Reports apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Example: Result "0" with Data "" fails this test and yields an empty
                        // Reports, the same as a non-"0" Result.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data)
                                && !baseResponse.Data.equals("null")) {
                            byte[] decodedString = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            String decodedData = new String(decodedString);
                            // Logs the full decoded payload at debug level before parsing.
                            LogUtils.d("getReports：" + decodedData);
                            return mGson.fromJson(decodedData, new TypeToken<Reports>() {
                            }.getType());
                        } else {
                            // A failed Result and an empty one both reach the subscriber as an
                            // empty Reports, not as an error.
                            return new Reports();
                        }
                    }
                });
    }
}
