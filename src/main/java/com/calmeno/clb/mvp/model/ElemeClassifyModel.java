/*
 * Runs three requests through UserService.getElemeData, each taking a caller-supplied parameter
 * map that alone decides what the server does. requestGoodsTypeData decodes the Base64 data field
 * and parses it into an ElemeGoodsTypeBean with the injected Gson, while requestAddEditData and
 * requestDeleteData return only whether result equals "0". The Retrofit service comes from the
 * constructor-supplied repository manager on each call; Gson and Application are field-injected
 * and set to null in onDestroy.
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
import com.calmeno.clb.mvp.contract.ElemeClassifyContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ElemeClassifyModel extends BaseModel implements ElemeClassifyContract.Model {
    /**
     * Left package-private so ElemeClassifyModel_MembersInjector can assign it after construction;
     * the goods-type parsing reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeClassifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> map) {
        Observable<ElemeGoodsTypeBean> observable =
                mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                        .map(new Function<ReceiveData.BaseResponse, ElemeGoodsTypeBean>() {
                            @Override
                            public ElemeGoodsTypeBean apply(ReceiveData.BaseResponse baseResponse) {
                                KLog.d("requestGoodsTypeData", baseResponse.toString());

                                // Parsing happens only for result "0" with a data string that is
                                // non-empty and not the literal "null"; result "2" or data "" both
                                // skip it.
                                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                    // data carries Base64 text; the decoded bytes are read as a
                                    // JSON string in the platform default charset and logged
                                    // before parsing.
                                    String s = new String(android.util.Base64.decode(baseResponse.data, Base64.DEFAULT));
                                    LogUtils.d("requestGoodsTypeData ：" + s);
                                    // The TypeToken subclass yields ElemeGoodsTypeBean as a Type;
                                    // with no type parameters involved, Gson treats it the same as
                                    // the plain class.
                                    Type type = new TypeToken<ElemeGoodsTypeBean>() {
                                    }.getType();
                                    return mGson.fromJson(s, type);
                                }

                                return null;
                            }
                        });

        return observable;
    }

    @Override
    public Observable<Boolean> requestAddEditData(HashMap<String, String> map) {
        Observable<Boolean> observable =
                mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                        .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                            @Override
                            public Boolean apply(ReceiveData.BaseResponse baseResponse) {
                                Log.d("requestAddEditData", baseResponse.toString());

                                if (baseResponse.result.equals("0")) {
                                    return true;
                                }

                                return false;
                            }
                        });

        return observable;
    }

    @Override
    public Observable<Boolean> requestDeleteData(HashMap<String, String> map) {
        Observable<Boolean> observable =
                mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                        .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                            @Override
                            public Boolean apply(ReceiveData.BaseResponse baseResponse) {
                                Log.d("requestAddEditData", baseResponse.toString());

                                if (baseResponse.result.equals("0")) {
                                    return true;
                                }

                                return false;
                            }
                        });

        return observable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
