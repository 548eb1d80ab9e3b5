/*
 * Fetches a goods list for a selection screen. requestLocalGoodsListData sends the parameter map
 * through UserService.getStoreData, and its map step turns the reply into a list of goods beans.
 * The reply's data field is Base64 text that decodes to a JSON array, which the injected Gson
 * parses. Gson and Application are field-injected after construction and cleared in onDestroy, so
 * the parse needs mGson to still be set when a response arrives.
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
import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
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
public class MeituanSelectGoodsModel extends BaseModel implements MeituanSelectGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanSelectGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits one list per response. The list is empty rather than null when result is not "0", when
     * data is empty or the literal text "null", or when the parsed array has no elements.
     */
    @Override
    public Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> param,
                                                                                             boolean isReadCache) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(param)
                .map(new Function<ReceiveData.BaseResponse, List<MeituanSelectGoodsBean>>() {
                    @Override
                    public List<MeituanSelectGoodsBean> apply(ReceiveData.BaseResponse response) {
                        Log.d("requestGoodsTypeData", response.toString());
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                // Example: data "W10=" decodes to "[]". That parses to an empty
                                // list, so it ends in the fallback below. The bytes become a
                                // string in the platform default charset.
                                byte[] bytes = Base64.decode(response.data, Base64.DEFAULT);
                                String userString = new String(bytes);
                                LogUtils.d("requestGoodsTypeData ："+userString);
                                List<MeituanSelectGoodsBean> beans = mGson.fromJson(userString,
                                        new TypeToken<List<MeituanSelectGoodsBean>>() {
                                        }.getType());
                                // A null or empty parse result falls through to the shared
                                // empty-list return.
                                if (beans != null && beans.size() > 0) {
                                    return beans;
                                }
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }
}
