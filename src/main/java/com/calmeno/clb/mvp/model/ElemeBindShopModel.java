/*
 * Performs the shop-binding request through the UserService Retrofit interface and reduces its
 * reply to a Boolean. The repository manager from the constructor supplies the service on each
 * call, while Gson and Application are field-injected and released in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeBindShopContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ElemeBindShopModel extends BaseModel implements ElemeBindShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject

    public ElemeBindShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Boolean> bindShop(HashMap map) {
        Observable<Boolean> observable =
                mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
                        .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                            @Override
                            public Boolean apply(ReceiveData.BaseResponse baseResponse) {
                                Log.d("bindShop", baseResponse.toString());

                                // True needs result "0", a non-empty data string, and data not
                                // equal to the literal text "null"; result "0" with data "" gives
                                // false, as does result "1" with any data.
                                if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                    // data is Base64 text, decoded here with the platform default
                                    // charset for logging; the Boolean does not depend on the
                                    // decoded content.
                                    String s = new String(android.util.Base64.decode(baseResponse.data, Base64.DEFAULT));
                                    LogUtils.d("bindShop ：" + s);
                                    return true;
                                }

                                return false;
                            }
                        });

        return observable;
    }
}
