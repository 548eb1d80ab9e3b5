/*
 * Loads the project list and submits bookkeeping entries through UserService for the add-account
 * screen, turning replies into Project2 lists or passing the raw response through. Requests go
 * through AppUtils.getHashMapData before sending. mGson and mApplication arrive by field injection
 * after construction and are nulled in onDestroy, so the list parsing relies on running before
 * teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddAccountContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddAccountModel extends BaseModel implements AddAccountContract.Model {
    /**
     * Null until the factory's members-injection step runs, just after the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<Project2>> getAllProject() {
        HashMap<String, String> data = new HashMap<>();
        data.put("act", "project_list");
        data.put("p", "1");
        data.put("rollpage", "1000");
        HashMap<String, String> sign = AppUtils.getHashMapData(data);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAllProject(sign).map(new Function<ReceiveData.BaseResponse, List<Project2>>() {
            @Override
            public List<Project2> apply(ReceiveData.BaseResponse response) throws Exception {
                // Success needs result "0" plus data that is not empty and not the literal text
                // "null"; any other reply gives an empty list instead of an error.
                if (response.result.equals("0")) {
                    if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                        Log.d("lzs", "失败");
                    } else {
                        Log.d("lzs", "getAllProject success");

                        // The Base64 payload is decoded into bytes and read as text in the
                        // platform default charset before Gson parses it as a list.
                        String dataJson = new String(Base64.decode(response.data, Base64.DEFAULT));
                        return (List<Project2>) mGson.fromJson(dataJson, new TypeToken<List<Project2>>() {
                        }.getType());
                    }
                }

                return new ArrayList<>();
            }
        });
    }

    @Override
    public Observable addBookkeeping(HashMap<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addBookkeeping(AppUtils.getHashMapData(data)).map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
            @Override
            public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse response) throws Exception {
                // A "0" result with empty or "null" data still counts as a failure here and falls
                // through to the exception below.
                if (response.result.equals("0")) {
                    if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                        Log.d("lzs", "失败");
                    } else {
                        return response;
                    }
                }
                // A failed result ends the stream with an exception carrying the server's result code,
                // so a failed result reaches subscribers through onError.
                throw new IllegalStateException("addBookkeeping failed, result=" + response.result
                        + ", data=" + response.data);
            }
        });
    }

    @Override
    public Observable addAccountBill(HashMap<String, String> data) {
        return null;
    }

    @Override
    public Observable updateAccountBill(HashMap<String, String> data) {
        return null;
    }
}
