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
import com.calmeno.clb.mvp.model.entity.MarketMarketStatisticAnalysis;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketStatisticAnalysisContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MarketMarketStatisticAnalysisModel extends BaseModel implements MarketMarketStatisticAnalysisContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MarketMarketStatisticAnalysisModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
                getSalesAmount("sales_product_analyse_pad",
                        UserManage.getInstance().getUser().token, startDate,endDate);
        // Emits a list of MarketMarketStatisticAnalysis items and never null when the guard fails.
        // If the decoded JSON is itself null, Gson can still return null.
        return observable.map(new Function<ReceiveData.BaseResponse, ArrayList<MarketMarketStatisticAnalysis>>() {
            @Override
            public ArrayList<MarketMarketStatisticAnalysis> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Success only when Result equals "0" and Data is neither empty nor the literal
                // text "null". A null Result throws a NullPointerException.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    // The payload is Base64-encoded JSON, decoded with the default charset.
                    String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.i("print","----销售商品分析--->"+result);
                    // A TypeToken keeps the generic element type so Gson builds
                    // MarketMarketStatisticAnalysis objects, not maps.
                    Type typeToken = new TypeToken<ArrayList<MarketMarketStatisticAnalysis>>() {
                    }.getType();
                    // mGson is nulled in onDestroy, so a late response fails with a
                    // NullPointerException.
                    return mGson.fromJson(result, typeToken);
                }
                // Failure or empty data gives an empty list, so callers can iterate without a null
                // check.
                return new ArrayList<>();
            }
        });
    }
}
