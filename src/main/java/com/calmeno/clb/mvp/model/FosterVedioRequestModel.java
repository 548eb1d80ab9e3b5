/*
 * Fetches and handles foster video request records through two UserService endpoints:
 * fosterVedioRequest serves getData and handData, and getReMessage serves getDataNew and
 * handDataNew. Each method sends the caller's parameter map unchanged, so the map alone decides
 * what the server does. The data methods Base64-decode the reply's data field and parse it with
 * Gson into a list of FosterVedioRequest. The hand methods only turn the result code into a
 * boolean. All four return raw Observables, so callers must cast what is emitted.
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
import com.calmeno.clb.mvp.contract.FosterVedioRequestContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterVedioRequest;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FosterVedioRequestModel extends BaseModel implements FosterVedioRequestContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FosterVedioRequestModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(HashMap<String, String> map) {
        // A success with usable Data emits the parsed list; any other reply, including a non-zero
        // Result, emits an empty ArrayList, so an error code and an empty list look the same
        // downstream.
        return mRepositoryManager.obtainRetrofitService(UserService.class).fosterVedioRequest(map)
                .map(response -> {
                            if (response.Result.equals("0")) {
                                if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                    // The payload is decoded with Base64.DEFAULT and read as a
                                    // String in the platform default charset; the log line below
                                    // prints the whole decoded payload.
                                    String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                    LogUtils.i("print", "--寄养直播列表" + data);
                                    return mGson.fromJson(data, new TypeToken<ArrayList<FosterVedioRequest>>() {
                                    }.getType());
                                }
                            }
                            return new ArrayList<>();

                        }
                );
    }

    @Override
    public Observable handData(HashMap<String, String> map) {
        // Sends the same request as getData but ignores the body: it emits true only for Result
        // "0" and false for any other code.
        return mRepositoryManager.obtainRetrofitService(UserService.class).fosterVedioRequest(map)
                .map(response -> {
                            if (response.Result.equals("0")) {
                                return true;
                            }
                            return false;
                        }
                );
    }

    @Override
    public Observable getDataNew(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMessage(map)
                .map(response -> {
                            // This reply type exposes lower-case result and data fields, unlike
                            // the Result and Data that getData reads.
                            if (response.result.equals("0")) {
                                if ((!TextUtils.isEmpty(response.data)) && (!response.data.equals("null"))) {
                                    String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                    return mGson.fromJson(data, new TypeToken<ArrayList<FosterVedioRequest>>() {
                                    }.getType());
                                } else {
                                    // A success without data only logs here, then falls through to
                                    // the empty list.
                                    Log.e("print", "getProductList: 获取极光推送数量");
                                }
                            }
                            // As in getData, failure yields an empty list.
                            return new ArrayList<>();
                        }
                );
    }

    @Override
    public Observable handDataNew(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMessage(map)
                .map(response -> {
                            // Emits true only when result is "0"; the data field is never read
                            // here.
                            if (response.result.equals("0")) {
                                return true;
                            }
                            return false;
                        }
                );
    }
}
