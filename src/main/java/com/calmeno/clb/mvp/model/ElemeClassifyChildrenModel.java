/*
 * Issues three requests, each sent through UserService.getElemeData with a caller-supplied
 * parameter map, so the server action is fixed by the map rather than by the method.
 * requestGoodsTypeData decodes a Base64 payload and parses it with the injected Gson into an
 * ElemeGoodsTypeBean, while requestAddEditData and requestDeleteData only report whether result is
 * "0". The repository manager from the constructor supplies the Retrofit service on every call,
 * and the field-injected Gson and Application are released in onDestroy.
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
import com.calmeno.clb.mvp.contract.ElemeClassifyChildrenContract;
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
public class ElemeClassifyChildrenModel extends BaseModel implements ElemeClassifyChildrenContract.Model {
    /**
     * Package-private so ElemeClassifyChildrenModel_MembersInjector can set it;
     * requestGoodsTypeData relies on it being set when a reply is mapped.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeClassifyChildrenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> map) {
        Observable<ElemeGoodsTypeBean> observable =
                mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                        .map(new Function<ReceiveData.BaseResponse, ElemeGoodsTypeBean>() {
                            @Override
                            public ElemeGoodsTypeBean apply(ReceiveData.BaseResponse baseResponse) {
                                // Logs the raw reply before any checks, so replies that fail them
                                // still appear in the log.
                                KLog.d("requestGoodsTypeData", baseResponse.toString());

                                // A bean is produced only when result is "0" and data is neither
                                // empty nor the text "null"; for instance result "0" with data
                                // "null" skips parsing.
                                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                    // Base64.DEFAULT decoding turns data into bytes, which become
                                    // the JSON string using the platform default charset.
                                    String s = new String(android.util.Base64.decode(baseResponse.data, Base64.DEFAULT));
                                    LogUtils.d("requestGoodsTypeData ：" + s);
                                    // The anonymous TypeToken subclass captures ElemeGoodsTypeBean
                                    // as a reflective Type for Gson; for this non-generic class it
                                    // is equivalent to passing the class.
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
