/*
 * Requests data through UserService.getReSaleStat and turns each reply into plain text for a
 * fragment-scoped screen. getServiceList passes the caller's parameter map through unchanged and
 * maps the ReceiveData reply to a decoded String. onDestroy calls the BaseModel cleanup first and
 * then clears the injected Gson and Application fields.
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
import com.calmeno.clb.mvp.contract.NewPhoneSalesServiceDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneSalesServiceDetailModel extends BaseModel implements NewPhoneSalesServiceDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneSalesServiceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getServiceList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReSaleStat(hashMap).map(
                new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String decodeProductList = "";
                        if (receiveData.result.equals("0")) {
                            // An empty field and the literal text "null" both count as no data, so
                            // the caller gets "" instead of a decode attempt. For example, result
                            // "0" with data "aGk=" gives "hi", while result "0" with data "null"
                            // gives "".
                            if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                                Log.e("print", "服务明细");
                            } else {
                                decodeProductList = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "服务明细: " + decodeProductList);
                            }
                        }
                        return decodeProductList;
                    }
                }
        );
    }
}
