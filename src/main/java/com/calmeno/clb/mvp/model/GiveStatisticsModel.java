/*
 * Loads one page of give statistics for the presenter. It calls getGiveStatistics on UserService
 * with a date range, type, shop id and paging values, then Base64-decodes the Data field of a
 * successful reply and parses it with the injected Gson into a GiveStatistics. onDestroy clears
 * the Gson field, which the reply mapping reads only when the reply arrives.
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
import com.calmeno.clb.mvp.contract.GiveStatisticsContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.GiveStatistics;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GiveStatisticsModel extends BaseModel implements GiveStatisticsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GiveStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<GiveStatistics> getData(String startDate, String endDate, String type, String shopId, int page, int pageSize) {
        // The parameters are forwarded unchanged and in the same order, so page numbering and date
        // format follow whatever the service expects.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGiveStatistics(startDate, endDate, type, shopId, page, pageSize)
                .map(response -> {
                    if (response.Result.equals("0")){
                        if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            return mGson.fromJson(data, new TypeToken<GiveStatistics>() {
                            }.getType());
                        }
                    }

                    // A non-zero Result, or Data that is empty or "null", yields an empty
                    // GiveStatistics, so callers cannot tell a failure from having no records.
                    return new GiveStatistics();

                });
    }
}
