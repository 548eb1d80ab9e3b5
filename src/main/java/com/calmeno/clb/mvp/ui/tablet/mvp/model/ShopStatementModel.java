/*
 * Fetches store statistics for a time range and returns them as one ShopStatementData object.
 * getData calls getStoteStat on the UserService Retrofit interface with the "storeStat" key, the
 * current user's token and both times. It maps the reply by Base64-decoding Data and parsing it
 * with the injected Gson. Because the mapper reads mGson when each reply arrives, onDestroy, which
 * clears it, should only run once no reply is pending.
 */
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
import com.calmeno.clb.mvp.model.entity.ShopStatementData;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatementContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ShopStatementModel extends BaseModel implements ShopStatementContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ShopStatementModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable getData(String startTime,String endTime) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoteStat( "storeStat", UserManage.getInstance().getUser().token, startTime,endTime)
                .map(new Function<ReceiveData.BaseResponse,ShopStatementData>() {
                    @Override
                    public ShopStatementData apply(ReceiveData.BaseResponse data) throws Exception {
                        // Decoding needs Result "0" and a Data that is non-empty and not the text
                        // "null". Otherwise a freshly constructed ShopStatementData is returned,
                        // so this branch never emits null.
                        if (data.Result.equals("0") && !TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                            String temp = new String(Base64.decode(data.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----门店报表--->" + temp);
                            // The reply text is one JSON object, parsed straight into
                            // ShopStatementData; no list wrapping happens here.
                            return mGson.fromJson(temp, new TypeToken<ShopStatementData>() { }.getType());
                        } else
                            return new ShopStatementData();
                    }
                });
    }
}
