/*
 * Fetches member detail data through UserService and maps each reply by its result code, where "0"
 * counts as success. Every method obtains the Retrofit service from the repository manager and
 * sends the caller's parameter map to one endpoint. Successful payloads arrive Base64-encoded in
 * data and are decoded to text, and getMemberCode further parses that text with the injected Gson.
 * Gson and Application are set after construction and cleared in onDestroy, so getMemberCode
 * relies on its mapping finishing before onDestroy.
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
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewMenberDetailModel extends BaseModel implements NewMenberDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenberDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getUserInfo(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) params)
                .map(response -> {
                    // Defaults to "" so a failed result, empty data or a literal "null" payload
                    // all emit an empty string instead of null.
                    String userList = "";
                    if (response.result.equals("0")) {

                        // the payload arrives Base64-encoded
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {

                            // Decoded bytes become text through the platform default charset.
                            userList = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "新版会详情信息: " + userList);
                        } else {
                            Log.e("print", "getProductList: +新版会详情信息");
                        }
                    }

                    return userList;
                });
    }

    @Override
    public Observable<MemberCodeEntity> getMemberCode(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMember(params)
                .map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            // MemberCodeEntity is not generic, so this Type resolves to the class
                            // itself.
                            final Type type = new TypeToken<MemberCodeEntity>() {
                            }.getType();
                            return mGson.fromJson(s, type);
                        }
                    }
                    // Reached when result is not "0" or data is empty or the text "null".
                    return null;
                });
    }

    @Override
    public Observable<Boolean> setUnbindWX(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReWeixin(params)
                .map(response -> {
                    if (response.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

    @Override
    public Observable setActivationCode(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMember(params)
                .map(response -> {
                    if (response.result.equals("0")) {

                        return true;
                    }
                    return false;
                });
    }
}
