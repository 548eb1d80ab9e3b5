/*
 * Requests a list of management records for a fragment-scoped screen via UserService.getReFoster
 * and converts each reply with an explicit RxJava Function from ReceiveData to String. A result of
 * "0" with data that is neither empty nor "null" gives the Base64-decoded text. Every other reply
 * gives an empty string. The injected Gson and Application are cleared in onDestroy after the base
 * class cleanup.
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
import com.calmeno.clb.mvp.contract.NewFosterManageRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewFosterManageRecordModel extends BaseModel implements NewFosterManageRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterManageRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getManagerRecordList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData responseData) throws Exception {
                        // Any result other than the exact text "0" falls through to the empty
                        // string at the end of apply.
                        if (responseData.result.equals("0")) {
                            if (!TextUtils.isEmpty(responseData.data) && !responseData.data.equals("null")) {
                                // Base64.DEFAULT decoding turns "aGk=" into the bytes of "hi",
                                // which are read with the platform default charset. Malformed
                                // input throws, and the Observable ends with an error.
                                String s = new String(Base64.decode(responseData.data, Base64.DEFAULT));
                                Log.e("print", "寄养管理记录: " + s);
                                return s;
                            } else {
                                Log.e("print", "寄养管理记录");
                                return "";
                            }
                        }
                        return "";
                    }
                });
    }
}
