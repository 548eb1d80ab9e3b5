/*
 * Fetches foster details through the UserService getReFoster call and returns them as a string.
 * getFosterInfo decodes the Base64 data when result is "0" and data is non-empty and not "null";
 * in all other cases it emits "". The Gson and Application fields are injected after construction
 * and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewFosterDetailsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterDetailsModel extends BaseModel implements NewFosterDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clearing happens after the base class's own teardown; afterwards both fields read as
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFosterInfo(HashMap hashMap) {
        // The map step runs for each reply; a transport error is passed on by the Observable and
        // does not reach this lambda.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(hashMap).map((Function<ReceiveData, String>) receiveData -> {
            if (receiveData.result.equals("0")) {
                // The literal text "null" is treated the same as an empty payload.
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                    // For example, data "e30=" decodes to "{}", which is then returned.
                    String json = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "寄养信息: " + json);
                    return json;
                } else {
                    Log.e("print", "寄养信息");
                }
            }
            // The empty string stands for both a non-"0" result and a missing payload.
            return "";
        });
    }
}
