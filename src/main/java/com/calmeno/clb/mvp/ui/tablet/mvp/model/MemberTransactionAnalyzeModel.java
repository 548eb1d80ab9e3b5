/*
 * Loads member per-order spending figures for a date range from UserService as a list of
 * SalesAmount. getData sends a fixed report key, the current user's token and both dates. The
 * response is then mapped: on success its Base64-encoded JSON is decoded and parsed with the
 * injected Gson. Any other response becomes an empty list. onDestroy clears the Gson reference.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberTransactionAnalyzeContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MemberTransactionAnalyzeModel extends BaseModel implements MemberTransactionAnalyzeContract.Model {

    /**
     * Used only inside the response mapping. It is null after onDestroy, so mapping has to finish
     * before the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberTransactionAnalyzeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable getData(String startDate, String endDate) {
        // The token is read at the moment getData is called, not at subscription.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesAmount("member_passenger_volume_pad", UserManage.getInstance().getUser().token, startDate, endDate)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
                    @Override
                    public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Three conditions must all hold to decode: Result equals "0", Data is
                        // non-empty, and Data is not the literal text "null". For example, Result
                        // "0" with empty Data returns an empty list.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // If the Base64 is invalid, decode throws, and map passes the
                            // exception downstream as onError.
                            String jsonData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----会员客单价分析--->" + jsonData);
                            // The anonymous TypeToken subclass keeps the generic list type, so the
                            // elements are parsed as SalesAmount.
                            return mGson.fromJson(jsonData, new TypeToken<ArrayList<SalesAmount>>(){}.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
