/*
 * Model for the cashier tab that handles live animals, with two list queries built on one
 * reply-handling pattern. getLivingList calls UserService's getNewReCashier, the same endpoint
 * used by ChshierTabCUserModel and ChshierTabFosterModel. getLivingTypeList calls
 * getNewReLivingList instead. Both map each ReceiveData reply to a string: a result of "0" with
 * data that is neither empty nor the text "null" is Base64-decoded and returned, and anything else
 * gives an empty string. Gson and Application are field-injected after construction and set to
 * null in onDestroy.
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
import com.calmeno.clb.mvp.contract.ChshierTabLivingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 如果当前页面逻辑简单, Presenter 可以处理, 那就不用写 {@link BaseModel}, 如果逻辑复杂, 则需要通过 {@link BaseModel} 中转数据
 */
@FragmentScope
public class ChshierTabLivingModel extends BaseModel implements ChshierTabLivingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChshierTabLivingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getLivingList(HashMap params) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReCashier(params)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) {
                        // Calling equals on result means a reply with a null result throws here,
                        // and map turns that into an error for the subscriber.
                        if (receiveData.result.equals("0")) {
                            // The extra check for the text "null" covers a payload field that
                            // carries that word as a string, which TextUtils.isEmpty alone would
                            // accept.
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Data that is not valid Base64 makes decode throw
                                // IllegalArgumentException, ending the stream with an error
                                // instead of returning an empty string.
                                byte[] decode = Base64.decode(receiveData.data, Base64.DEFAULT);
                                // Decoded bytes are read with the platform default charset, which
                                // is UTF-8 on Android.
                                String data = new String(decode);
                                Log.e("print", "收银台活体管理: " + data);
                                return data;
                            } else {
                                Log.e("print", "getProductList: +收银台活体管理");
                                return "";
                            }
                        } else {
                            // A non-zero result yields an empty string, so callers cannot tell a
                            // failed reply from an empty list by this value alone.
                            return "";
                        }
                    }
                });
    }

    @Override
    public Observable getLivingTypeList(HashMap params) {
        // Uses a different endpoint from getLivingList, getNewReLivingList, but the reply handling
        // below is the same, so results differ only by the endpoint, params and log text.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReLivingList(params)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) {
                        // The same null-result case applies here: a null result throws inside map
                        // and arrives downstream as an error.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Invalid Base64 here likewise throws and ends the stream with an
                                // error.
                                byte[] decode = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String data = new String(decode);
                                Log.e("print", "活体品种管理: " + data);
                                return data;
                            } else {
                                Log.e("print", "getProductList: +活体品种管理");
                                return "";
                            }
                        } else {
                            // As in getLivingList, a failing result code and an empty payload both
                            // come back as an empty string.
                            return "";
                        }
                    }
                });
    }


}
