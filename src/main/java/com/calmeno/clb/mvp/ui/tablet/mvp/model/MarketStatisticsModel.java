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
import com.calmeno.clb.mvp.model.entity.MarketStatisticsData;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticsContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import javax.inject.Inject;

@ActivityScope
public class MarketStatisticsModel extends BaseModel implements MarketStatisticsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MarketStatisticsModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication){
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

    /**
     * Unlike its siblings this takes no date range, so the request carries only the action name
     * and the user token.
     */
    @Override
    public Observable getData() {
        // getUser() is dereferenced directly, so calling this with no logged-in user throws before
        // any request is made.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).
                getMarketStatisticsData("sales_data_pad", UserManage.getInstance().getUser().token);
        // Maps to one MarketStatisticsData. Failure or empty data gives a default instance, never
        // an error.
        return observable.map(new Function<ReceiveData.BaseResponse, MarketStatisticsData>() {
            @Override
            public MarketStatisticsData apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Result is compared as the string "0", and a Data holding the literal text "null"
                // is treated as absent.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    // The payload is Base64 JSON, decoded with the default charset.
                    String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.i("print","----销售统计--->"+result);
                    Type typeToken = new TypeToken<MarketStatisticsData>() {
                    }.getType();
                    // mGson becomes null after onDestroy, so a late emission throws here.
                    return mGson.fromJson(result, typeToken);
                }
                return new MarketStatisticsData();
            }
        });
    }

}
