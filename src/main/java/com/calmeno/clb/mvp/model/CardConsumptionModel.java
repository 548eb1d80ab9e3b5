/*
 * Requests one page of card consumption records from UserService (action "swiping") and turns the
 * reply into a single CardConsumption. The presenter passes a token and paging values to
 * getConsumptionList. The request runs on the IO scheduler and results arrive on the Android main
 * thread. There, map checks the result code, Base64-decodes the Data text and parses it with the
 * injected Gson. onDestroy clears the Gson and Application fields, so a request must be built
 * before that point.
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
import com.calmeno.clb.mvp.contract.CardConsumptionContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CardConsumption;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import javax.inject.Inject;

@ActivityScope
public class CardConsumptionModel extends BaseModel implements CardConsumptionContract.Model {
    /**
     * Used inside the map step, so it must still be set when a reply arrives.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CardConsumptionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<CardConsumption> getConsumptionList(String token, int page, int num) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getCardConsumptionList("swiping", token, page, num)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, CardConsumption>() {
                    @Override
                    public CardConsumption apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only a Result of "0" is parsed; any other code gives the caller a blank
                        // CardConsumption, not an error. Result must be non-null, or the map step
                        // fails and the subscriber gets onError.
                        if (baseResponse.Result.equals("0")) {
                            // Empty Data and the literal text "null" are both skipped, because
                            // neither gives Gson an object to build.
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                // Base64.decode throws IllegalArgumentException on malformed text,
                                // and map turns that into onError.
                                String value = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getCardConsumptionList：" + value);
                                // For a plain class this TypeToken gives the same type as
                                // CardConsumption.class.
                                Type type = new TypeToken<CardConsumption>() {
                                }.getType();
                                CardConsumption aa = mGson.fromJson(value, type);
                                return aa;
                            }
                        }
                        // map in RxJava 2 cannot emit null, so a fresh empty object is returned
                        // instead.
                        return new CardConsumption();
                    }
                });
    }
}
