/*
 * Loads three lists from the server for this screen's contract, each delivered as decoded text.
 * getCardRechargeList uses getReUserStat, getManagerList uses getNewReManager and
 * getMenberModelList uses getNewMember, all on the UserService proxy taken from the repository
 * manager with the caller's map. All three map each ReceiveData by the same rule: a result of "0"
 * with a real payload yields the Base64-decoded string, and anything else yields "". The Gson and
 * Application fields are set by the members injector after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabStatMenberCardOpenContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabStatMenberCardOpenModel extends BaseModel implements NewTabStatMenberCardOpenContract.Model {
    /**
     * Still null while the constructor runs; the factory sets it only after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStatMenberCardOpenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs, neither field is usable; the request methods do not read either one.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCardRechargeList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReUserStat(map)
                .map(new Function<ReceiveData,String>() {
                    @Override
                    public String apply(ReceiveData eventInfoData) throws Exception {
                        // Any result other than "0" falls through to return "", so a failed
                        // request reaches subscribers as an empty value instead of onError.
                        if (eventInfoData.result.equals("0")) {
                            // A blank data field and the literal text "null" both mean there is
                            // nothing to decode.
                            if (!TextUtils.isEmpty(eventInfoData.data) && !eventInfoData.data.equals("null")) {
                               // Base64.DEFAULT accepts standard padded input with line breaks.
                               // Malformed input throws IllegalArgumentException, which map passes
                               // on as onError. For example "YWJj" decodes to "abc".
                               String s= new String(Base64.decode(eventInfoData.data, Base64.DEFAULT));
                                Log.e("print", "会员卡开卡: "+s);
                                return s;
                            } else {
                                Log.e("print", "会员卡开卡");
                            }
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getManagerList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReManager(map)
                .map(new Function<ReceiveData,String>() {
                    @Override
                    public String apply(ReceiveData eventInfoData) throws Exception {
                        // A non-"0" result yields "" and does not emit onError.
                        if (eventInfoData.result.equals("0")) {
                            // "null" as literal text counts as empty here too, so it never reaches
                            // the decoder.
                            if (!TextUtils.isEmpty(eventInfoData.data) && !eventInfoData.data.equals("null")) {
                               String s= new String(Base64.decode(eventInfoData.data, Base64.DEFAULT));
                                Log.e("print", "店员列表: "+s);
                                return s;
                            } else {
                                Log.e("print", "店员列表");
                            }
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getMenberModelList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(new Function<ReceiveData,String>() {
                    @Override
                    public String apply(ReceiveData eventInfoData) throws Exception {
                        // A non-"0" result skips decoding and returns "".
                        if (eventInfoData.result.equals("0")) {
                            if (!TextUtils.isEmpty(eventInfoData.data) && !eventInfoData.data.equals("null")) {
                               // Malformed Base64 makes decode throw, which ends the stream with
                               // onError and no value.
                               String s= new String(Base64.decode(eventInfoData.data, Base64.DEFAULT));
                                Log.e("print", "新版模板列表: "+s);
                                return s;
                            } else {
                                Log.e("print", "getProductList: +新版模板列表");
                            }
                        }
                        return "";
                    }
                });
    }
}
