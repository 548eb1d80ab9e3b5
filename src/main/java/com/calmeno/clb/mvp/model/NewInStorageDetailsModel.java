/*
 * Activity-scoped model that sends a request map through the repository manager's Retrofit
 * UserService and turns the reply into a decoded string. Gson and Application arrive by field
 * injection after construction and are cleared in onDestroy, so they are usable only between those
 * two points.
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
import com.calmeno.clb.mvp.contract.NewInStorageDetailsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewInStorageDetailsModel extends BaseModel implements NewInStorageDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewInStorageDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCancelJoin(HashMap  hashMap) {

        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData.BaseResponse, String>(){

                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                // new String without a charset argument turns the decoded bytes
                                // into text with the platform default charset.
                                String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print" , "撤销入库: " + s );
                                return s;
                            }
                            Log.e("print" , "撤销入库" );
                        }
                        return "";
                    }
                });

    }

}
