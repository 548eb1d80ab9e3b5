/*
 * Fragment-scoped model that reads and deletes member pet records through UserService.
 * getMenberPetList picks the endpoint from the "act" value in the caller's map, then turns a
 * successful reply into Base64-decoded text, and deleteMenberPet reports only whether the member
 * endpoint answered with result "0". Gson and Application are field-injected after construction
 * and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewMenberPetDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewMenberPetDetailModel extends BaseModel implements NewMenberPetDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenberPetDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMenberPetList(HashMap params) {
        // "pet_list" is served by the cashier endpoint, everything else by the member endpoint
        Observable<ReceiveData> switchObservable;
        // params must contain an "act" entry: if it is absent, get returns null and the equals
        // call throws NullPointerException before any request is made.
        if (params.get("act").equals("pet_list")) {
            switchObservable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(params);
        } else {
            switchObservable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(params);
        }
        return switchObservable
                .map(response -> {
                    // Defaults to "" so a failed result, empty data or a literal "null" payload
                    // emits an empty string.
                    String userList = "";
                    if (response.result.equals("0")) {

                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {

                            userList = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "新版会员宠物列表: " + userList);
                        } else {
                            Log.e("print", "getProductList: +新版会员宠物列表");
                        }
                    }

                    return userList;
                });
    }

    @Override
    public Observable deleteMenberPet(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) params)
                .map(response -> {
                    // A failed delete arrives as an ordinary false item rather than an error, so
                    // subscribers must check the value.
                    if (response.result.equals("0")) {

                        return true;
                    }
                    return false;
                });
    }
}
