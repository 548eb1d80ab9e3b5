/*
 * Activity-scoped model that requests data through the getNewReCashier call of the Retrofit
 * UserService and turns each reply into a decoded string. The repository manager comes in through
 * the constructor and is used as the inherited mRepositoryManager. Gson and Application are set as
 * fields after construction and cleared again in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewMemberSurveyContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewMemberSurveyModel extends BaseModel implements NewMemberSurveyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMemberSurveyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point, any read of mGson or mApplication returns null. getUserRecommendLove
        // uses only mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getUserRecommendLove(HashMap hashMap) {
        // The raw HashMap is cast without a check, so its entries are not type-checked here. The
        // map step runs once per reply, and if it throws, for example Base64 raising
        // IllegalArgumentException on bad input, subscribers receive onError.
        Observable<String> listObservable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier((HashMap<String, String>) hashMap).map(ReceiveData -> {
            // Only result "0" with non-empty data other than the literal "null" produces a
            // payload; every other case emits "". For example, result "0" with data "aGk=" emits
            // "hi", while result "1" emits "".
            if (ReceiveData.result.equals("0")) {
                if (TextUtils.isEmpty(ReceiveData.data) || ReceiveData.data.equals("null")) {
                    Log.e("print", "getProductList: +才他喜欢");
                } else {
                    String data = new String(Base64.decode(ReceiveData.data, Base64.DEFAULT));
                    Log.e("print", "才他喜欢: " + data);
                    return data;
                }
            }
            return "";
        });

        return listObservable;
    }
}
