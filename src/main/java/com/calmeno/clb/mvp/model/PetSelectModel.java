/*
 * Fetches, deletes and submits member pet data. Each method picks a UserService endpoint through
 * the repository manager and sends the caller's parameter map as it is. The BaseResponse is then
 * mapped to either the Base64-decoded data text or a success flag. Gson and Application arrive by
 * field injection after the constructor runs, and onDestroy clears them.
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
import com.calmeno.clb.mvp.contract.PetSelectContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PetSelectModel extends BaseModel implements PetSelectContract.Model {
    /**
     * Field injection means these stay null until the factory or members injector sets them, after
     * the constructor returns.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PetSelectModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMenberPetList(HashMap map) {
        Observable observable;
        if (map.get("act").equals("pet_list")) {
            observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(map);
        } else {
            observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map);
        }
        return observable
                .map((response) -> {
                    if (((ReceiveData.BaseResponse) response).result.equals("0")) {
                        if (!TextUtils.isEmpty(((ReceiveData.BaseResponse) response).data) && !((ReceiveData.BaseResponse) response).data.equals("null")) {
                            String str = new String(Base64.decode(((ReceiveData.BaseResponse) response).data, Base64.DEFAULT));
                            Log.e("print", "新版会员宠物列表: " + str);
                            return str;
                        }
                        Log.e("print", "getProductList: +新版会员宠物列表");
                    }
                    return "";
                });
    }

    @Override
    public Observable deleteMenberPet(HashMap map) {
        // Emits true only when result equals "0". Any other result gives false rather than an
        // error.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<Boolean> submitData(HashMap map) {
        // Follows the same true-only-for-"0" rule as deleteMenberPet, but against getReConsume.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConsume(map)
                .map((response) -> {
                    if (((ReceiveData.BaseResponse) response).result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }
}
