/*
 * Loads order-count figures for a date range from UserService as a list of SalesAmount. getData
 * sends a fixed report key, the current user's token and both dates. On success the Base64-encoded
 * JSON reply is decoded and parsed with the injected Gson. Anything else yields an empty list.
 * onDestroy clears the Gson and Application references.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderSizeContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class OrderSizeModel extends BaseModel implements OrderSizeContract.Model {

    /**
     * Read only inside the mapping. It is null after onDestroy, so responses must be mapped before
     * the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderSizeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable getData(String startDate, String endDate) {
        // The token is read when getData is called, not at subscription.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesAmount("order_data_pad", UserManage.getInstance().getUser().token, startDate, endDate)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
                    @Override
                    public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Decoding requires Result "0" and Data that is non-empty and not the
                        // literal text "null". For example, Result "0" with Data "null" returns an
                        // empty list.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // If the Base64 is invalid, decode throws, and map forwards the
                            // exception downstream as onError.
                            String jsonData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----订单量--->" + jsonData);
                            // The TypeToken keeps the generic list type, so each element is parsed
                            // as SalesAmount.
                            return mGson.fromJson(jsonData, new TypeToken<ArrayList<SalesAmount>>(){}.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
