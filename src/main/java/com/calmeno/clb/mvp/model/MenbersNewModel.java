/*
 * Data layer for the member screen. Each method gets the UserService Retrofit interface from the
 * repository manager, calls one endpoint and maps the raw BaseResponse into a value the presenter
 * can use. List calls parse only when Result is "0" and Data is a non-empty string other than
 * "null": Data is Base64-decoded and parsed with the injected Gson. Any other reply becomes an
 * empty list rather than an error. Delete and edit calls reduce the reply to a Boolean. Requests
 * run on the io scheduler and results arrive on the Android main thread.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Scoped to the activity, so everything injected in the same activity component shares one
 * instance.
 */
@ActivityScope
public class MenbersNewModel extends BaseModel implements MenbersNewContract.Model {
    /**
     * Parses the decoded JSON payloads in the list methods; set by injection and cleared in
     * onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MenbersNewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ArrayList<UserLevel>> getUserLevel(String uId) {
        // The map sits after observeOn, so Base64 decoding and Gson parsing run on the main thread
        // once the io-thread request completes.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserLevel("lists", uId, 1, 999)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<UserLevel>>() {
                    @Override
                    public ArrayList<UserLevel> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Example: Result "0" with Data "W10=" decodes to "[]" and parses to an
                        // empty list. Result "1", or Data that is "" or the literal "null", skips
                        // parsing and falls through to the empty list below.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // The decoded bytes become a String with the platform default charset,
                            // which is UTF-8 on Android.
                            String re = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getUserLevels：" + re);
                            return mGson.fromJson(re, new TypeToken<ArrayList<UserLevel>>() {
                            }.getType());
                        }
                        // A failed or empty reply emits an empty list instead of an error, so the
                        // subscriber sees no levels rather than onError.
                        return new ArrayList<UserLevel>();
                    }
                });
    }

    @Override
    public Observable delUser(String token, String memberId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .delUser("del",token, memberId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Only Result "0" counts as success and any other code emits false;
                        // network or HTTP failures still reach onError.
                        if (response.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable getUserLists(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserList(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<UserInfo>>() {
                    @Override
                    public ArrayList<UserInfo> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Same rule as getUserLevel: only Result "0" with usable Data is decoded
                        // and parsed, here as an ArrayList of UserInfo.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String re = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getUserList：" + re);
                            return mGson.fromJson(re, new TypeToken<ArrayList<UserInfo>>() {
                            }.getType());
                        }
                        return new ArrayList<UserInfo>();
                    }
                });
    }

    @Override
    public Observable editMenber(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .editUser(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Edit success is judged by Result alone; Data is never read.
                        if (response.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped only after the base class has run its own cleanup.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
