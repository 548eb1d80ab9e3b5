package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MarketStatisticAnalysis;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticAnalysisContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import javax.inject.Inject;

@ActivityScope
public class MarketStatisticAnalysisModel extends BaseModel implements MarketStatisticAnalysisContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MarketStatisticAnalysisModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(String startDate, String endDate) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).
                getSalesAmount("member_consume_pad",
                        UserManage.getInstance().getUser().token, startDate,endDate);
        // Produces one MarketStatisticAnalysis per response; failure or empty data yields a
        // default instance rather than an error.
        return observable.map(new Function<ReceiveData.BaseResponse, MarketStatisticAnalysis>() {
            @Override
            public MarketStatisticAnalysis apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Result must equal "0" exactly. A Data holding the literal "null" is treated as
                // no data, and a null Result throws.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    // Data is Base64-wrapped JSON, decoded to text with the platform default
                    // charset.
                    String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.i("print","----会员消费分析--->"+result);
                    Type typeToken = new TypeToken<MarketStatisticAnalysis>() {
                    }.getType();
                    // Uses mGson, which onDestroy clears, so mapping after destroy throws.
                    return mGson.fromJson(result, typeToken);
                }
                // Default instance keeps the subscriber's path free of nulls on failure.
                return new MarketStatisticAnalysis();
            }
        });
    }
}
