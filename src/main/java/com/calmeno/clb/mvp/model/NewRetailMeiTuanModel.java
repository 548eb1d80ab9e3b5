/*
 * Adapts the getStoreData endpoint of UserService for the NewRetailMeiTuanContract presenter. All
 * three methods send the caller's parameter map through a Retrofit service taken from the
 * repository manager and then map the BaseResponse. requestLocalGoodsListData accepts only result
 * "0" with real data, Base64-decodes the data, parses a list with the injected Gson, and emits an
 * empty list otherwise. requestSaveBindData and requestData log the response and pass it through.
 * onDestroy clears the injected fields, so the parsing method must finish before teardown.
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
import com.calmeno.clb.mvp.contract.NewRetailMeiTuanContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewRetailMeiTuanModel extends BaseModel implements NewRetailMeiTuanContract.Model {
    @Inject
    public NewRetailMeiTuanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    /**
     * Nulls mGson, which requestLocalGoodsListData reads inside its mapping; a response with data
     * that arrives after this point ends that stream with an error instead of a list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Decode or parse failures surface through onError; otherwise the emitted list is never null,
     * because a null or empty parse result is replaced by a new ArrayList.
     */
    @Override
    public Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> map, boolean refresh) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, List<MeituanSelectGoodsBean>>() {
                    @Override
                    public List<MeituanSelectGoodsBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")
                                && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            //data解码
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.d("requestLocalGoodsListData ：" + data);
                            // The TypeToken keeps the MeituanSelectGoodsBean element type at
                            // runtime, so Gson builds those objects rather than generic maps.
                            List<MeituanSelectGoodsBean> listData = mGson.fromJson(data, new TypeToken<List<MeituanSelectGoodsBean>>() {
                            }.getType());
                            if (listData != null && listData.size() > 0) {
                                return listData;
                            }
                            return new ArrayList<>();
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    /**
     * The same logging pass-through as requestSaveBindData on getStoreData; the caller checks
     * result and decodes data itself.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }


}
