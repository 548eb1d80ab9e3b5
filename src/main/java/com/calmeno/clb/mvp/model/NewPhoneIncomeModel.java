/*
 * Fetches an income statistics payload through the repository manager's Retrofit UserService and
 * hands it on as decoded text. The caller's map goes to getReBusinessStat, and the mapping step
 * turns the Base64 data field of a successful reply into a String. Any other reply becomes an
 * empty string. The injected Gson and Application references are dropped in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewPhoneIncomeContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneIncomeModel extends BaseModel implements NewPhoneIncomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getIncomeStat(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReBusinessStat((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    // Only result "0" leads to decoding; result "1", or data that is empty or the
                    // literal "null", leaves s as "". A missing result makes equals throw, and the
                    // stream then ends with onError.
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "收入概况");
                        } else {
                            Log.e("print", "收入概况: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }
}
