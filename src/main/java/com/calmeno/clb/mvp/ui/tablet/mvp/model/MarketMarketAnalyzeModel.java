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
import com.calmeno.clb.mvp.model.entity.MarketMarketAnalyze;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketAnalyzeContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import javax.inject.Inject;

@ActivityScope
public class MarketMarketAnalyzeModel extends BaseModel implements MarketMarketAnalyzeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MarketMarketAnalyzeModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
                getSalesAmount("data_sales_analyse_pad",
                        UserManage.getInstance().getUser().token, startDate,endDate);
        // Maps the raw response to one MarketMarketAnalyze and never emits null: any non-success
        // or empty payload becomes a default-constructed object.
        return observable.map(new Function<ReceiveData.BaseResponse, MarketMarketAnalyze>() {
            @Override
            public MarketMarketAnalyze apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Result is compared as the string "0", and a Data holding the literal text "null"
                // counts as empty. A null Result would throw here and fail the stream.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    // Data arrives Base64-encoded JSON and is turned back into text with the
                    // platform default charset before parsing.
                    String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.i("print","----数据统计销售分析--->"+result);
                    Type typeToken = new TypeToken<MarketMarketAnalyze>() {
                    }.getType();
                    // Uses mGson, which onDestroy sets to null, so a response mapped after destroy
                    // throws instead of parsing.
                    return mGson.fromJson(result, typeToken);
                }
                // Fallback for failure or empty data, so subscribers get an empty object rather
                // than an error.
                return new MarketMarketAnalyze();
            }
        });
    }
}
