/*
 * Activity-scoped model that adds or edits a store member's pet record. saveData sends the
 * caller's map to UserService.getNewMember and reduces the reply to a success flag. Gson and
 * Application arrive by field injection and are cleared in onDestroy; saveData uses neither.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddMenberPetRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddMenberPetRecordModel extends BaseModel implements AddMenberPetRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddMenberPetRecordModel(IRepositoryManager mRepositoryManager) {
        super(mRepositoryManager);
    }

    /**
     * 添加/编辑 门店会员宠物档案
     */
    @Override
    public Observable saveData(HashMap map) {
        // The raw HashMap goes through unchanged as the request parameters, and the raw Observable
        // emits Boolean values.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The match is on the exact string "0"; a code such as "1" or "00" yields
                        // false.
                        if (baseResponse.result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
