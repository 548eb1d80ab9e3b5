/*
 * Activity-scoped model that requests a stat record for a caller-given value and maps the Base64
 * payload into a JinRiTongJi entity. The request subscribes on the I/O scheduler and is retried on
 * error. Decoding and parsing run on the Android main thread. Gson and Application come through
 * the constructor and are set to null in onDestroy, after which a late response would fail in map
 * on the null Gson.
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
import com.calmeno.clb.mvp.contract.TodayContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TodayModel extends BaseModel implements TodayContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TodayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<JinRiTongJi> JinRiTongJi(String value) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getJinRiTongJi("stat", value)
                .subscribeOn(Schedulers.io())
                .retryWhen(
                        new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, JinRiTongJi>() {
                    @Override
                    public JinRiTongJi apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A failure code, or Data that is empty or the text "null", yields an
                        // empty JinRiTongJi instead of an error.
                        if (baseResponse.Result.equals("0")
                                && !TextUtils.isEmpty(baseResponse.Data)
                                && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getJinRiTongJi：" + json);
                            // The TypeToken names a plain class, so this parses the same way as
                            // passing JinRiTongJi.class. If the JSON is the literal null, Gson
                            // returns null and RxJava 2 turns the null map result into an onError.
                            return mGson.fromJson(json, new TypeToken<JinRiTongJi>() {
                            }.getType());
                        }
                        return new JinRiTongJi();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
