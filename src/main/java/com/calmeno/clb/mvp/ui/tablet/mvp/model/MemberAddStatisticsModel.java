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
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberAddStatisticsContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MemberAddStatisticsModel extends BaseModel implements MemberAddStatisticsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberAddStatisticsModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication){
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
                getSalesAmount("member_add_pad",
                        UserManage.getInstance().getUser().token,startDate,endDate);
        // Returns the SalesAmount list for the date range. Failure or empty data yields an empty
        // list, never null from this path.
        return observable.map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
            @Override
            public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Result must equal "0", and a Data holding the literal "null" counts as empty. A
                // null Result throws a NullPointerException.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    // Data is Base64 JSON, decoded with the default charset.
                    String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.i("print","----会员新增--->"+result);
                    // A TypeToken keeps the element type so Gson builds SalesAmount objects, not
                    // maps.
                    Type typeToken = new TypeToken<ArrayList<SalesAmount>>() {
                    }.getType();
                    // mGson is nulled in onDestroy, so a late response throws here. Gson can still
                    // return null when the JSON itself is null.
                    return mGson.fromJson(result, typeToken);
                }
                return new ArrayList<>();
            }
        });
    }

}
