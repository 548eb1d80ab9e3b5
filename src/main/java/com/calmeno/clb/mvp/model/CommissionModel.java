/*
 * Fetches one page of commission records and turns the response into a CommissionList. Filters and
 * paging go to the service as separate arguments. When Result is "0" and Data is usable, Data is
 * Base64-decoded, logged, and parsed with the injected Gson. Every other response yields a new,
 * empty CommissionList. The mapping reads mGson when the response arrives, so a response that
 * lands after onDestroy has cleared the field fails with a NullPointerException, delivered as an
 * error.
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
import com.calmeno.clb.mvp.contract.CommissionContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CommissionList;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class CommissionModel extends BaseModel implements CommissionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommissionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<CommissionList> getCommissionList(String token, String userId, int consumeType, String yearMonth, String keyword, int page, int pageSize) {
        LogUtils.d("getCommissionList：p=" + page);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCommissionList(token, userId, consumeType, yearMonth, keyword, page, pageSize)
                .map(new Function<ReceiveData.BaseResponse, CommissionList>() {
                    @Override
                    public CommissionList apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getCommissionList：" + s);
                                // The TypeToken gives Gson the full target type for parsing the
                                // decoded JSON. A payload that is not valid JSON for
                                // CommissionList makes fromJson throw, and the subscriber receives
                                // that as an error.
                                return mGson.fromJson(s, new TypeToken<CommissionList>() {
                                }.getType());
                            }
                        }
                        // One empty CommissionList covers both a non-"0" Result and empty or
                        // "null" Data, so a caller cannot tell a refusal from an empty page by the
                        // value alone.
                        return new CommissionList();
                    }
                });
    }
}
