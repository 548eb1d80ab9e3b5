/*
 * Model for a cashier tab fragment. getFosterList sends the caller's parameters through
 * UserService's getNewReCashier call, the same endpoint ChshierTabCUserModel.getFrequentList uses,
 * so the two differ only in the params passed and in their log text. A reply with result "0" and
 * data that is neither empty nor the text "null" is Base64-decoded into the returned string. Any
 * other reply yields an empty string. Gson and Application are field-injected and cleared in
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
import com.calmeno.clb.mvp.contract.ChshierTabFosterContract;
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
public class ChshierTabFosterModel extends BaseModel implements ChshierTabFosterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChshierTabFosterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFosterList(HashMap params) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReCashier(params)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) {
                        // A null result throws here, and map passes the exception downstream as an
                        // onError instead of a value.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Invalid Base64 makes decode throw IllegalArgumentException,
                                // which also ends the stream with an error rather than producing
                                // an empty string.
                                byte[] decode = Base64.decode(receiveData.data, Base64.DEFAULT);
                                // The bytes are read with the platform default charset, UTF-8 on
                                // Android.
                                String data = new String(decode);
                                Log.e("print", "寄养: " + data);
                                return data;
                            } else {
                                Log.e("print", "getProductList: +寄养");
                                return "";
                            }
                        } else {
                            // A failing result code is reported as an empty string, the same as an
                            // empty payload.
                            return "";
                        }
                    }
                });
    }
}
