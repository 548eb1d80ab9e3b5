/*
 * Both methods send the caller's params to getReMallGift and reduce the single BaseResponse to a
 * plain value, so the presenter gets a list or a Boolean rather than the envelope. They share one
 * success test: result "0" with data neither empty nor the text "null". mGson does the parsing; it
 * and mApplication are field-injected and released in onDestroy.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealContract;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment-scoped model that lists and deletes set meals through the gift endpoint (the same
 * endpoint SetMealAddModel adds them with; the act in the params picks the operation).
 */
@FragmentScope
public class SetMealModel extends BaseModel implements SetMealContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Constructor injection supplies the repository manager; the two fields are filled afterwards
     * by field injection.
     */
    @Inject
    public SetMealModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<SetMealEntity>> getListData(HashMap<String, Object> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallGift(hashMap)
                .map(new Function<ReceiveData.BaseResponse, List<SetMealEntity>>() {
                    @Override
                    public List<SetMealEntity> apply(ReceiveData.BaseResponse response) throws Exception {
                        // A failed or empty answer is an empty list; the payload is Base64-wrapped
                        // JSON.
                        List<SetMealEntity> list = new ArrayList<>();
                        // For example, result "0" with data "null" and result "1" with any data
                        // both end as the empty list.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            // Decodes with Base64.DEFAULT and turns the bytes into text with the
                            // platform charset, UTF-8 on Android; bad Base64 throws, and the
                            // exception reaches the subscriber as an error.
                            String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                            KLog.d("套餐列表：" + json);
                            // The anonymous subclass keeps the generic type, so Gson builds
                            // SetMealEntity items rather than maps.
                            Type type = new TypeToken<ArrayList<SetMealEntity>>() {
                            }.getType();
                            List<SetMealEntity> parsed = mGson.fromJson(json, type);
                            // Gson gives null when the decoded text is the JSON literal null, and
                            // the empty list is kept then.
                            if (parsed != null) {
                                list = parsed;
                            }
                        }
                        return list;
                    }
                });
    }

    @Override
    public Observable<Boolean> deleteData(HashMap<String, Object> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMallGift(hashMap)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // A delete counts as done only when data is present too, so result "0"
                        // with empty data gives false.
                        return response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null");
                    }
                });
    }
}
