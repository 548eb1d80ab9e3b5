/*
 * Loads card opening and cancellation figures for a date range from UserService as a list of
 * SalesAmount. getData sends a fixed report key with the user's token and the two dates. On
 * success the Base64-encoded JSON reply is decoded and parsed with the injected Gson. Every other
 * reply maps to an empty list. onDestroy drops the Gson and Application references.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OpenQuitContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class OpenQuitModel extends BaseModel implements OpenQuitContract.Model {

    /**
     * onDestroy sets this to null, so the mapping in getData must run before destruction.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OpenQuitModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
        // The token is taken from the current user when getData is called, not when the Observable
        // is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesAmount("card_analyse_pad", UserManage.getInstance().getUser().token, startDate, endDate)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
                    @Override
                    public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Decoding happens only when Result is "0" and Data is non-empty and not
                        // the literal text "null". For example, Result "2" returns an empty list.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // If the Base64 is invalid, decode throws, and map delivers the
                            // exception as an error. The bytes are read with the platform default
                            // charset.
                            String jsonData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----开退卡分析--->" + jsonData);
                            // The TypeToken keeps the element type, so Gson builds a list of
                            // SalesAmount.
                            return mGson.fromJson(jsonData, new TypeToken<ArrayList<SalesAmount>>(){}.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
