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
import com.calmeno.clb.mvp.model.entity.MarketingAnalysisData;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketingAnalysisContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import javax.inject.Inject;

@ActivityScope
public class MarketingAnalysisModel extends BaseModel implements MarketingAnalysisContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MarketingAnalysisModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication){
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
                getSalesAmount("member_consume_stat",
                        UserManage.getInstance().getUser().token, startDate,endDate);
        // Maps to one MarketingAnalysisData. Failure or empty data becomes a default instance
        // rather than an error.
        return observable.map(new Function<ReceiveData.BaseResponse, MarketingAnalysisData>() {
            @Override
            public MarketingAnalysisData apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Success requires Result "0" and a Data that is neither empty nor the literal
                // "null". A null Result throws.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    // Data is Base64-encoded JSON, decoded with the platform default charset.
                    String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.i("print","----会员 销售分析--->"+result);
                    Type typeToken = new TypeToken<MarketingAnalysisData>() {
                    }.getType();
                    // Relies on mGson, which onDestroy sets to null, so a response after destroy
                    // fails here.
                    return mGson.fromJson(result, typeToken);
                }
                // Default object keeps subscribers from receiving null on failure.
                return new MarketingAnalysisData();
            }
        });
    }
}
