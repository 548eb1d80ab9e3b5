package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MainContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.Version;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Home screen model for version checks and statistics. Responses are Base64 JSON parsed with the
 * injected Gson.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager manager, Gson gson, Application application) {
        super(manager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<Version> GetVersion(String name, String platform, int version, String ToolCode,String lat,String lon) {
        Observable<ReceiveData.BaseResponse> base;
        if (TextUtils.isEmpty(lon)){
            base=mRepositoryManager.obtainRetrofitService(UserService.class).GetVersion(name, "8", platform, version, ToolCode,lat);
        }else {
            base=mRepositoryManager.obtainRetrofitService(UserService.class).GetVersion(name, "8", platform, version, ToolCode,lat,lon);
        }
        return base
                .map(new Function<ReceiveData.BaseResponse, Version>() {
                    @Override
                    public Version apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Returns null for a non-"0" result or an empty body. RxJava 2 map does
                        // not allow null, so that case ends the stream with an error instead of
                        // emitting.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                byte[] result = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                                String ret = new String(result);
                                LogUtils.d("GetVersion：" + ret);
                                return mGson.fromJson(ret, new TypeToken<Version>() {
                                }.getType());
                            }
                        }
                        return null;
                    }
                });

    }

    @Override
    public Observable<JinRiTongJi> JinRiTongJi(String name) {
        // Same scheduling as the login calls: the request runs on io, and the map below runs on
        // the main thread.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJinRiTongJi("stat",name)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, JinRiTongJi>() {
                    @Override
                    public JinRiTongJi apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        final String result = baseResponse.Result;
                        // A failure code or empty body gives an empty JinRiTongJi instead of an
                        // error, so the UI always gets an object.
                        if (!result.equals("0")) {
                            return new JinRiTongJi();
                        }
                        if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            return new JinRiTongJi();
                        }
                        byte[] re =  Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        String ret = new String(re);
                        LogUtils.d("JinRiTongJi：" + ret);
                        // A body that does not parse as JSON makes Gson throw, which ends the
                        // stream with an error.
                        return mGson.fromJson(ret, new TypeToken<JinRiTongJi>() {
                        }.getType());
                    }
                });
    }

    @Override
    public Observable<IndexStat> indexStat(String date) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).indexStat("indexStat", date).
                subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, IndexStat>() {
                    @Override
                    public IndexStat apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        final String result = baseResponse.Result;
                        if (!result.equals("0")) {
                            return new IndexStat();
                        }
                        if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            return new IndexStat();
                        }
                        byte[] re =  Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        String ret = new String(re);
                        LogUtils.d("indexStat：" + ret);
                        return mGson.fromJson(ret, new TypeToken<IndexStat>() {
                        }.getType());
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
