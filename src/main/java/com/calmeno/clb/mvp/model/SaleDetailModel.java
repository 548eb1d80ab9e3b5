/*
 * Fetches sale-order data through the Retrofit UserService obtained from the repository manager
 * and converts the raw BaseResponse into values callers can use. refundGoods reduces a response to
 * a success flag. getOrderInfo decodes the Data payload from Base64 and parses it with the
 * injected Gson into a list of order details. onDestroy releases the Gson and Application
 * references, so the mapping in getOrderInfo depends on mGson still being set when a response is
 * mapped.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.SaleDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Sales3;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SaleDetailModel extends BaseModel implements SaleDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SaleDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are nulled so this activity-scoped model stops holding the Gson and
        // Application once its lifecycle ends.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<Boolean> refundGoods(String token, int Type, int OrderID, String RefondPro, String Remark) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).refundGoods("refundGoods", token, Type, OrderID, RefondPro, Remark).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Only a Result of exactly "0" maps to true. Any other code yields false instead
                // of an error. A null Result would throw inside map and reach subscribers as an Rx
                // error.
                if (baseResponse.Result.equals("0")) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<Sales3.ListsBean.DetailBean>> getOrderInfo(String token, int OrderID) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOrderInfo("orderInfo", token, OrderID)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Sales3.ListsBean.DetailBean>>() {
                    @Override
                    public ArrayList<Sales3.ListsBean.DetailBean> apply(ReceiveData.BaseResponse data) throws Exception {
                        // Data is Base64-encoded JSON
                        if (data.Result.equals("0") && !TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                            // This branch runs only on success with non-empty Data that is not the
                            // literal text "null". The bytes are decoded with Base64.DEFAULT and
                            // turned into a String using the platform default charset before Gson
                            // parses them. For example, Result "1", or Data equal to "null", skips
                            // decoding entirely.
                            String json = new String(Base64.decode(data.Data, Base64.DEFAULT));
                            return mGson.fromJson(json, new TypeToken<ArrayList<Sales3.ListsBean.DetailBean>>() {
                            }.getType());
                        } else {
                            // Failure and a missing payload both produce an empty list here rather
                            // than null, so subscribers can iterate the result without a null
                            // check on this branch.
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
