/*
 * Fetches one list from the server and hands it to this screen's contract as a decoded string.
 * getCardCiRefundList sends the caller's map through getReUserStat on the UserService proxy taken
 * from the repository manager, then maps each ReceiveData to its Base64-decoded payload or to "".
 * The Gson and Application fields are set by the members injector after construction and cleared
 * in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabStatMemberCiCardReturnContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabStatMemberCiCardReturnModel extends BaseModel implements NewTabStatMemberCiCardReturnContract.Model {
    /**
     * Filled by field injection only after the constructor returns, so it is null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStatMemberCiCardReturnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getCardCiRefundList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReUserStat(map)
                .map((Function<ReceiveData, String>) eventInfoData -> {
                    // Any result other than "0" skips decoding and falls through to the
                    // empty-string return, so subscribers get "" instead of an error.
                    if (eventInfoData.result.equals("0")) {
                        // An empty payload and the literal text "null" both count as no data.
                        if (!TextUtils.isEmpty(eventInfoData.data) && !eventInfoData.data.equals("null")) {
                            // Base64.decode throws IllegalArgumentException on malformed input,
                            // and map turns that into onError; for example "YWJj" becomes the text
                            // "abc" in the platform default charset.
                            String s = new String(Base64.decode(eventInfoData.data, Base64.DEFAULT));
                            Log.e("print", "会员卡次卡退卡: " + s);
                            return s;
                        } else {
                            Log.e("print", "会员卡次卡退卡");
                        }
                    }
                    return "";
                });
    }
}
