/*
 * Wraps member requests as RxJava Observables. saveMenberData posts new-member data and yields the
 * Base64-decoded payload text, or an empty string. getMemberCode decodes its payload and parses it
 * with the injected Gson into a MemberCodeEntity. Gson and Application are field-injected after
 * construction and cleared in onDestroy, and only getMemberCode reads mGson when a response
 * arrives.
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
import com.calmeno.clb.mvp.contract.AddNewMenbersContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddNewMenbersModel extends BaseModel implements AddNewMenbersContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddNewMenbersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable saveMenberData(HashMap saveData) {
        // The raw map goes to getNewMember without a cast.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(saveData)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData userDataRelData) {
                        String menberInfo = "";
                        if (userDataRelData.result.equals("0")) {
                            // An empty data string or the literal "null" is treated as a missing
                            // payload even when result is "0".
                            if (!TextUtils.isEmpty(userDataRelData.data) && !userDataRelData.data.equals("null")) {
                                // Decoding uses Base64.DEFAULT, and new String(byte[]) reads the
                                // bytes in the platform default charset.
                                menberInfo = new String(Base64.decode(userDataRelData.data, Base64.DEFAULT));
                                Log.e("print", "新增会员: " + menberInfo);
                            } else {
                                Log.e("print", "getProductList: +新增会员");
                            }
                        }
                        // The empty string covers both a non-"0" result and a missing payload, so
                        // subscribers cannot tell them apart.
                        return menberInfo;
                    }
                });
    }

    @Override
    public Observable<MemberCodeEntity> getMemberCode(HashMap<String, Object> idData) {
        // Posts to a different endpoint, getReMember, with a typed HashMap<String, Object>.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMember(idData)
                .map(new Function<ReceiveData, MemberCodeEntity>() {
                    @Override
                    public MemberCodeEntity apply(ReceiveData userDataRelData) {
                        MemberCodeEntity entity = null;
                        // All three checks must pass before decoding; the equals calls run left to
                        // right, so a null result throws before data is examined.
                        if (userDataRelData.result.equals("0") && !TextUtils.isEmpty(userDataRelData.data) && !userDataRelData.data.equals("null")) {
                            String codeInfo = new String(Base64.decode(userDataRelData.data, Base64.DEFAULT));
                            // The decoded text is parsed as JSON into MemberCodeEntity; this needs
                            // mGson to have been injected and not yet cleared by onDestroy.
                            entity = mGson.fromJson(codeInfo, new TypeToken<MemberCodeEntity>() {
                            }.getType());
                        }
                        // When any check fails, entity is still null here; RxJava 2 does not
                        // accept a null from a map function and turns it into a
                        // NullPointerException error for the subscriber.
                        return entity;
                    }
                });
    }


}
