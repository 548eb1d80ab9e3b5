/*
 * Activity-scoped model that calls getNewMember on the Retrofit UserService and maps each reply to
 * a Base64-decoded string. The repository manager is passed to the constructor and used as the
 * inherited mRepositoryManager. Gson and Application are field-injected afterwards and nulled in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewMenBerCardModel extends BaseModel implements NewMenBerCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenBerCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on, mGson and mApplication are null. getCardList does not use them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCardList(HashMap hashMap) {
        // The unchecked cast leaves the map entries unverified. If decoding throws on malformed
        // Base64, the error reaches subscribers as onError.
        Observable<String> listObservable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember((HashMap<String, String>) hashMap).map(ReceiveData -> {
            // A payload comes out only for result "0" with data that is neither empty nor the
            // literal "null". Result "0" with "aGk=" emits "hi", and every other case emits "".
            if (ReceiveData.result.equals("0")) {
                if (TextUtils.isEmpty(ReceiveData.data) || ReceiveData.data.equals("null")) {
                    Log.e("print", "getProductList: +会员卡");
                } else {
                    String data = new String(Base64.decode(ReceiveData.data, Base64.DEFAULT));
                    Log.e("print", "会员卡: " + data);
                    return data;
                }
            }
            return "";
        });

        return listObservable;
    }
}
