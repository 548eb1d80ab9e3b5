/*
 * Fetches change amounts for a shop and a time value through the Retrofit UserService that the
 * repository manager provides, then turns the Base64-encoded JSON reply into a list of
 * SalesAmount. Gson and the Application are injected alongside the repository manager and released
 * in onDestroy. Because getData's mapping uses that Gson, its emissions must arrive before
 * teardown.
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
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TurnoverChangeContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class TurnoverChangeModel extends BaseModel implements TurnoverChangeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TurnoverChangeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before mGson is cleared. A response mapped after this point would
        // find mGson null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(String shop_id, String create_time) {
        // The request sends a fixed action name, the current user's token, shop_id and
        // create_time. The map step runs once per response and reads mGson only when that response
        // arrives, not when the Observable is built.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesAmount("stock_change_pad",UserManage.getInstance().getUser().token,shop_id, create_time)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
                    @Override
                    public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only a Result of "0" with Data that is neither empty nor the literal
                        // text "null" gets decoded. For example, Result "1" or Data "" falls
                        // through to an empty list. A null Result makes equals throw, and the
                        // Observable delivers that as an error.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Data is decoded from Base64 with the DEFAULT flags. The bytes become
                            // a String using the platform's default charset.
                            String deString = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----进出库变动--->" + deString);
                            // The anonymous TypeToken subclass keeps the generic
                            // ArrayList<SalesAmount> type. This lets Gson build SalesAmount
                            // elements rather than generic maps.
                            return mGson.fromJson(deString, new TypeToken<ArrayList<SalesAmount>>() {
                            }.getType());
                        }
                        /**
                         * 避免最后返回的是null，报错
                         */
                        ArrayList<SalesAmount> rankingList = new ArrayList<>();
                        return rankingList;
                    }
                });
    }
}
