/*
 * Loads address entries from UserService for a given curId and type, turning the server's
 * Base64-encoded JSON payload into a list of Address1. mGson and mApplication are field-injected
 * after construction and nulled in onDestroy.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyFirstContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class NewPetFuBaoApplyFirstModel extends BaseModel implements NewPetFuBaoApplyFirstContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPetFuBaoApplyFirstModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Address1>> getAddress(String bid, String curId, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressInfo(UserManage.getInstance().getUser().token,"getAddressInfo",curId,type)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address1>>() {
                    @Override
                    public ArrayList<Address1> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Success needs Result "0" and Data that is neither empty nor "null";
                        // every other response becomes an empty list, so callers see no addresses
                        // rather than an error.
                        if (response.Result.equals("0")&&!TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")){
                            String s = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.i("print","0000----"+s);
                            // The anonymous TypeToken subclass keeps the generic
                            // ArrayList<Address1> type, which a class literal would lose to
                            // erasure.
                            Type listType = new TypeToken<ArrayList<Address1>>() {
                            }.getType();
                            return mGson.fromJson(s,listType);
                        }else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

}
