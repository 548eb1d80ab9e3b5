/*
 * Activity-scoped model that sends the caller's map to the getNewMember call of the Retrofit
 * UserService and emits the reply's data decoded from Base64 as a string. The repository manager
 * comes through the constructor. Gson and Application are injected as fields after construction
 * and reset to null in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewMenBerCiCardActivityContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewMenBerCiCardActivityModel extends BaseModel implements NewMenBerCiCardActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenBerCiCardActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any later read of mGson or mApplication gets null. getCardList relies only on
        // mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCardList(HashMap hashMap) {
        // HashMap is cast to HashMap<String, String> without checking its entries. Exceptions
        // thrown inside map, such as a Base64 IllegalArgumentException, reach subscribers as
        // onError.
        Observable<String> listObservable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember((HashMap<String, String>) hashMap).map(ReceiveData -> {
            // Emits decoded text only for result "0" with data that is neither empty nor the
            // literal "null", for example "aGk=" becomes "hi". Every other reply emits "", which
            // subscribers must treat as no data.
            if (ReceiveData.result.equals("0")) {
                if (TextUtils.isEmpty(ReceiveData.data) || ReceiveData.data.equals("null")) {
                    Log.e("print", "getProductList: +会员卡次");
                } else {
                    String data = new String(Base64.decode(ReceiveData.data, Base64.DEFAULT));
                    Log.e("print", "会员卡次: " + data);
                    return data;
                }
            }
            return "";
        });

        return listObservable;
    }
}
