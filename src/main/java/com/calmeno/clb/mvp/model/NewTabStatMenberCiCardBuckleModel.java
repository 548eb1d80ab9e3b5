/*
 * Loads three lists from the server for this screen's contract as decoded text.
 * getBuckleCardCiRecord uses getReUserStat, getManagerList uses getNewReManager and
 * getCardCiModelList uses getNewMember, each called with the caller's map on the UserService proxy
 * from the repository manager. Every response goes through the same rule: a result of "0" with a
 * payload that is not empty and not "null" yields the Base64-decoded string, and any other
 * response yields "". The Gson and Application fields are injected after construction and nulled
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
import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardBuckleContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabStatMenberCiCardBuckleModel extends BaseModel implements NewTabStatMenberCiCardBuckleContract.Model {
    /**
     * Null inside the constructor; the factory sets it afterwards.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStatMenberCiCardBuckleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBuckleCardCiRecord(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReUserStat(map)
                .map((Function<ReceiveData, String>) eventInfoData -> {
                    // Any result except "0" goes straight to return "", so server-side failures
                    // reach the view as empty text, not as errors.
                    if (eventInfoData.result.equals("0")) {
                        // The literal string "null" is filtered out with empty data, so it is
                        // never decoded.
                        if (!TextUtils.isEmpty(eventInfoData.data) && !eventInfoData.data.equals("null")) {
                            // Bad Base64 throws IllegalArgumentException inside map and arrives as
                            // onError; for example "YWJj" yields "abc".
                            String s = new String(Base64.decode(eventInfoData.data, Base64.DEFAULT));
                            Log.e("print", "会员卡次卡扣卡: " + s);
                            return s;
                        } else {
                            Log.e("print", "会员卡次卡扣卡");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getManagerList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReManager(map)
                .map((Function<ReceiveData, String>) eventInfoData -> {
                    // A non-"0" result returns "" rather than failing the stream.
                    if (eventInfoData.result.equals("0")) {
                        if (!TextUtils.isEmpty(eventInfoData.data) && !eventInfoData.data.equals("null")) {
                            String s = new String(Base64.decode(eventInfoData.data, Base64.DEFAULT));
                            Log.e("print", "店员列表: "+s );
                            return s;
                        } else {
                            Log.e("print", "getProductList: +店员列表");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getCardCiModelList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map((Function<ReceiveData, String>) eventInfoData -> {
                    // Decodes only on result "0"; every other code gives "".
                    if (eventInfoData.result.equals("0")) {
                        if (!TextUtils.isEmpty(eventInfoData.data) && !eventInfoData.data.equals("null")) {
                            // Decoded bytes become text in the platform default charset, and a
                            // decode failure ends the stream with onError.
                            String s = new String(Base64.decode(eventInfoData.data, Base64.DEFAULT));
                            Log.e("print", "新版次卡模板列表: " + s);
                            return s;
                        } else {
                            Log.e("print", "getProductList: +新版次卡模板列表");
                        }
                    }
                    return "";
                });
    }
}
