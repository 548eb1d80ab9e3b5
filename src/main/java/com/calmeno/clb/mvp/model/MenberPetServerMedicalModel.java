/*
 * Model behind MenberPetServerMedicalContract that fetches a report through UserService and turns
 * the reply into a decoded string. getWashList gets the Retrofit service from BaseModel's
 * repository manager, calls getNewMember with the caller's map, and maps each ReceiveData to text.
 * Gson and Application arrive by field injection after construction and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.MenberPetServerMedicalContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MenberPetServerMedicalModel extends BaseModel implements MenberPetServerMedicalContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MenberPetServerMedicalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits one String per reply. The Base64 payload is decoded only when result equals "0" and
     * data is neither empty nor the literal text "null". Every other case emits "". For example,
     * result "1" gives "", and result "0" with data "null" also gives "". Subscribers must
     * therefore treat "" as "no report".
     */
    @Override
    public Observable getWashList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData data) throws Exception {
                        if (data.result.equals("0")) {
                            // This branch only logs the missing payload and then falls through to
                            // the shared empty-string return.
                            if (TextUtils.isEmpty(data.data) || data.data.equals("null")) {
                                Log.e("print", "getProductList: +洗护报告");
                            } else {
                                //Base64 解码
                                String washList = new String(Base64.decode(data.data, Base64.DEFAULT));
                                Log.e("print", "洗护报告: " + washList);
                                return washList;
                            }
                        }
                        return "";
                    }
                });
    }

}
