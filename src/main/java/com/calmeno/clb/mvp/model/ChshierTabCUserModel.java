/*
 * Model for a cashier tab fragment. getFrequentList sends the caller's parameters through the
 * Retrofit UserService's getNewReCashier call and maps each ReceiveData reply to a string. A reply
 * whose result is "0" and whose data is neither empty nor the literal text "null" is
 * Base64-decoded and returned. Every other reply becomes an empty string. Gson and Application
 * arrive by field injection after construction and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.ChshierTabCUserContract;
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
public class ChshierTabCUserModel extends BaseModel implements ChshierTabCUserContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChshierTabCUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFrequentList(HashMap params) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReCashier(params)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) {
                        // equals is called on result itself, so a reply with a null result throws
                        // here and RxJava's map delivers it downstream as an error.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Base64.DEFAULT tolerates padding and line breaks; input that is
                                // not valid Base64 makes decode throw IllegalArgumentException,
                                // which also ends the stream with an error.
                                byte[] decode = Base64.decode(receiveData.data, Base64.DEFAULT);
                                // new String(bytes) uses the platform default charset, which on
                                // Android is UTF-8.
                                String data = new String(decode);
                                Log.e("print", "常用: " + data);
                                return data;
                            } else {
                                Log.e("print", " 常用");
                                return "";
                            }
                        } else {
                            // A non-zero result is not turned into an error; subscribers see the
                            // same empty string as for an empty payload.
                            return "";
                        }
                    }
                });
    }
}
