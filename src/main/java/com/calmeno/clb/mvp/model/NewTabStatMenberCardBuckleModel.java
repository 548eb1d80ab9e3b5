/*
 * Fetches one record list from the server and passes it to this screen's contract as decoded text.
 * getBucklecardRecord sends the caller's map to getReUserStat on the UserService proxy taken from
 * the repository manager. Each ReceiveData then becomes its Base64-decoded payload or "". The Gson
 * and Application fields are set by the members injector after construction and nulled in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabStatMenberCardBuckleContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabStatMenberCardBuckleModel extends BaseModel implements NewTabStatMenberCardBuckleContract.Model {
    /**
     * Null during construction; the factory injects it only after the constructor has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStatMenberCardBuckleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBucklecardRecord(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReUserStat(map)
                .map((Function<ReceiveData,String>) eventInfoData -> {
                    // Decoding happens only when result is "0"; any other code ends at the
                    // empty-string return and is not raised as an error.
                    if (eventInfoData.result.equals("0")) {
                        // An empty data string and the literal "null" are both treated as no
                        // payload.
                        if (!TextUtils.isEmpty(eventInfoData.data)&&!eventInfoData.data.equals("null")) {
                            // Malformed Base64 makes decode throw IllegalArgumentException, which
                            // map forwards to subscribers as onError; the bytes become text in the
                            // platform default charset.
                            String s =new String(Base64.decode(eventInfoData.data, Base64.DEFAULT));
                            Log.e("print", "会员卡扣卡: "+s);
                            return s;
                        }else {
                            Log.e("print", "会员卡扣卡");
                        }
                    }
                    return "";
                });
    }
}
