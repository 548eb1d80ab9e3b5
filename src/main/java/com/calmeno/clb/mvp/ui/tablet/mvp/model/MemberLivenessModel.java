/*
 * Loads member liveness figures for a date range from UserService and turns the reply into a list
 * of SalesAmount entries. getData builds the request through the repository manager, then maps
 * each response. A successful reply holds Base64-encoded JSON, which is decoded and parsed with
 * the injected Gson.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberLivenessContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MemberLivenessModel extends BaseModel implements MemberLivenessContract.Model{

    /**
     * The response mapping reads this parser. onDestroy sets it to null, so any mapping that runs
     * after destruction has no parser.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberLivenessModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
        // The user token is read when getData is called, not when the Observable is subscribed.
        // The start and end dates are passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesAmount("member_active_pad", UserManage.getInstance().getUser().token, startDate, endDate)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
                    @Override
                    public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Data is decoded only when Result is "0" and Data is neither empty nor
                        // the literal text "null". For example, Result "1", or Result "0" with
                        // Data "null", each return an empty list.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // If the Base64 is invalid, decode throws IllegalArgumentException,
                            // and map sends it downstream as an onError.
                            String jsonData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----会员活跃度分析--->" + jsonData);
                            // The TypeToken keeps the generic element type, so Gson builds
                            // SalesAmount objects rather than untyped maps.
                            return mGson.fromJson(jsonData, new TypeToken<ArrayList<SalesAmount>>(){}.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
