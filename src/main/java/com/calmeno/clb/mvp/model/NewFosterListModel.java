/*
 * Requests a foster list for a fragment-scoped screen through UserService.getReFoster and maps the
 * reply to a string. When result is "0" and data is neither empty nor the text "null", the reply
 * becomes its Base64-decoded content. Every other reply becomes an empty string. Gson and
 * Application are set by field injection after construction and nulled in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewFosterListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewFosterListModel extends BaseModel implements NewFosterListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFosterList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            // Decoding "aGk=" with Base64.DEFAULT produces the bytes of "hi",
                            // which are read with the platform default charset.
                            String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "寄养列表式: " + s);
                            return s;
                        } else {
                            Log.e("print", "寄养列表式");
                            return "";
                        }
                    }
                    return "";
                });
    }
}
