/*
 * Requests the "discount_amount_pad" report through UserService.getSalesAmount and turns each
 * reply into a list of SalesAmount rows. getData builds the Retrofit Observable, and its map step
 * checks the result code, Base64-decodes Data and parses the JSON with the injected Gson.
 * onDestroy later clears the Gson and Application references.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.DiscountAmountContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class DiscountAmountModel extends BaseModel implements DiscountAmountContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DiscountAmountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(String t1, String t2) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesAmount("discount_amount_pad", UserManage.getInstance().getUser().token, t1, t2)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
                    @Override
                    public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A Result other than "0", an empty Data, or Data holding the text "null"
                        // all give an empty list instead. A non-null fallback is needed because an
                        // RxJava 2 map step may not return null.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----优惠金额--->" + json);
                            // The anonymous TypeToken keeps the list's element type, so Gson
                            // builds SalesAmount objects rather than plain maps.
                            return mGson.fromJson(json, new TypeToken<ArrayList<SalesAmount>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
