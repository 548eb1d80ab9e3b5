/*
 * Loads sales-profit records for a time range and decodes them into a list of SalesAmount, the
 * same entity the sales-count model uses. getData calls getSalesAmount on the UserService Retrofit
 * interface with the "sales_profit_pad" key, the current user's token and the start and end times.
 * It then maps the reply through a Base64-then-Gson decoder that relies on the injected Gson still
 * being set.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesProfitContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SalesProfitModel extends BaseModel implements SalesProfitContract.Model {

    /**
     * The anonymous mapper reads this field at emission time; after onDestroy nulls it, later
     * replies have no parser.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SalesProfitModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable getData(String startTime, String endTime) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesAmount("sales_profit_pad", UserManage.getInstance().getUser().token, startTime, endTime)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
                    @Override
                    public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse data) throws Exception {
                        // Only a Result of "0" with a non-empty Data that is not the literal
                        // "null" is decoded. Every other reply maps to a new empty list rather
                        // than an error.
                        if (data.Result.equals("0") && !TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                            String temp = new String(Base64.decode(data.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----销售利润--->" + temp);
                            // A TypeToken carries the generic element type so Gson builds
                            // SalesAmount items instead of untyped maps.
                            return mGson.fromJson(temp, new TypeToken<ArrayList<SalesAmount>>() { }.getType());
                        } else
                            return new ArrayList<SalesAmount>();
                    }
                });
    }
}
