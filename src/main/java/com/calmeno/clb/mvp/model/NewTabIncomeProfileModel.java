/*
 * Fetches income statistics for a fragment-scoped screen and turns the server reply into plain
 * text. getIncomeStat asks the repository manager for the UserService Retrofit interface and calls
 * getReBusinessStat with the caller's map. It maps each reply to Base64-decoded text, or to an
 * empty string when the reply is not successful or carries no data. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabIncomeProfileContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @Description: 收入概况
 */
@FragmentScope
public class NewTabIncomeProfileModel extends BaseModel implements NewTabIncomeProfileContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabIncomeProfileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getIncomeStat(HashMap map) {
        Observable<String> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getReBusinessStat((HashMap<String, String>) map)
                .map(response -> {
                    String responseData = "";
                    if (response.result.equals("0")){
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null"))
                            Log.e("print", "收入概况");
                        else {
                            // The decoded bytes become text through the platform default charset,
                            // which on Android is UTF-8.
                            responseData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "收入概况: " + responseData);
                        }
                    }
                    return responseData;
                });
        return observable;
    }
}
