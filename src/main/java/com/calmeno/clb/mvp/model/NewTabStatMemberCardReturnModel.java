/*
 * Fragment-scoped model that requests member card refund data through the UserService
 * getReUserStat endpoint and emits the Base64-decoded payload as a String. Gson and Application
 * are set by field injection after construction and are cleared in onDestroy once the base class
 * cleanup finishes.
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
import com.calmeno.clb.mvp.contract.NewTabStatMemberCardReturnContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabStatMemberCardReturnModel extends BaseModel implements NewTabStatMemberCardReturnContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStatMemberCardReturnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs before the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits "" unless result equals "0" and data is non-empty and not the literal "null";
     * otherwise it emits the decoded text, so data "aGk=" gives "hi". A null result or invalid
     * Base64 throws inside the map function and reaches subscribers through onError.
     */
    @Override
    public Observable getCardRefundList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReUserStat(map)
                .map(new Function<ReceiveData<String>, Object>() {
                    @Override
                    public Object apply(ReceiveData<String> stringReceiveData) throws Exception {
                        String res = "";
                        if (stringReceiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(stringReceiveData.data) && !stringReceiveData.data.equals("null")) {

                                // The decoded bytes are read with the platform default charset,
                                // which is UTF-8 on Android.
                                res = new String(Base64.decode(stringReceiveData.data, Base64.DEFAULT));
                                Log.e("print", "会员卡退卡: " + res);
                            } else {
                                Log.e("print", "会员卡退卡");
                            }
                        }
                        return res;
                    }
                });
    }
}
