/*
 * Fragment-scoped model behind MenberPetServerRecordContract that sends two kinds of request
 * through UserService's getNewMember. getPetServerRecord maps the reply to Base64-decoded text.
 * deletePetRecord maps the reply to a success flag. Both methods get the Retrofit service from the
 * repository manager held by BaseModel, and the injected Gson and Application are cleared in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.MenberPetServerRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class MenberPetServerRecordModel extends BaseModel implements MenberPetServerRecordContract.Model {
    /**
     * Set by MenberPetServerRecordModel_MembersInjector after construction, which requires
     * package-private access.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MenberPetServerRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected fields are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits "" unless result equals "0" and data is non-empty and not the literal "null". In the
     * remaining case, the data is Base64-decoded and the text is emitted. For example, result "2"
     * emits "", and so does result "0" with an empty data field.
     */
    @Override
    public Observable getPetServerRecord(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData data) throws Exception {
                        if (data.result.equals("0")) {
                            // This branch only logs the missing payload and then reaches the
                            // common empty-string return.
                            if (TextUtils.isEmpty(data.data) || data.data.equals("null")) {
                                Log.e("print", "getProductList: +宠物服务记录信息");
                            } else {
                                //Base64 解码
                                String washList = new String(Base64.decode(data.data, Base64.DEFAULT));
                                Log.e("print", "宠物服务记录信息: " + washList);
                                return washList;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Only result is examined and data is ignored. A reply with result "0" emits true, and any
     * other result, such as "1", emits false.
     */
    @Override
    public Observable deletePetRecord(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData data) throws Exception {
                        if (data.result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

}
