/*
 * Fetches poster categories and poster lists and returns each as Base64-decoded JSON text, leaving
 * parsing to the caller. Both methods send the caller's map to the same getCateLists endpoint, so
 * the map's contents are the only thing that selects what the server returns. A reply that is not
 * Result "0" with usable Data yields an empty string. Gson and Application arrive by field
 * injection after the constructor runs, so they stay null until the factory or the members
 * injector fills them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PosterHomeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PosterHomeModel extends BaseModel implements PosterHomeContract.Model {
    /**
     * Package-private so that the members injector in this package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PosterHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCateLists(HashMap<String, String> map) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getCateLists(map);
        return observable.map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // The empty string stands for every failed or empty reply, so subscribers check
                // for it before parsing.
                String str = "";
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    // Decoded in the platform default charset. Malformed Base64 throws and reaches
                    // the subscriber as onError.
                    String shouye = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.i("print", "--海报分类" + shouye);
                    return shouye;
                } else {
                    return str;
                }
            }
        });

    }

    @Override
    public Observable getBillLists(HashMap<String, String> map) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getCateLists(map);
        return observable.map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                String str = "";
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    String shouye = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.i("print", "--海报分类列表" + shouye);
                    return shouye;
                } else {
                    return str;
                }
            }
        });
    }
}
