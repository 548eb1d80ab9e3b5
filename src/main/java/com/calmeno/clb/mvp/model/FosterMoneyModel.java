/*
 * Fetches paged foster-money data for a token, time range and keyword as an Observable of one
 * FosterMoney. The map step turns a successful reply's Base64 Data into JSON and parses it with
 * the shared Gson; onDestroy clears that Gson, so the subscription must end first.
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
import com.calmeno.clb.mvp.contract.FosterMoneyContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterMoney;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FosterMoneyModel extends BaseModel implements FosterMoneyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FosterMoneyModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<FosterMoney> getData(String Token, String StartTime, String EndTime, String keyword, int PageIndex, int PageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFosterMoney(Token, StartTime, EndTime, keyword, PageIndex, PageSize)
                .map(baseResponse -> {
                    // A non-"0" Result, empty Data or the text "null" yields a new FosterMoney
                    // instead of an error, so callers receive an object holding only FosterMoney's
                    // own default field values.
                    if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        // Malformed Base64 or JSON throws inside map and ends the stream with
                        // onError.
                        FosterMoney data = mGson.fromJson(result, new TypeToken<FosterMoney>() {}.getType());
                        return data;
                    } else {
                        return new FosterMoney();
                    }
                });
    }
}
