/*
 * Wraps the UserService getReFoster request so that a reply comes back to the caller as a plain
 * string. getDeleteFosterConsume maps each ReceiveData to its Base64-decoded data when result is
 * "0" and data holds text other than "null"; every other reply maps to "". The injected Gson and
 * Application fields are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewFosterConsumeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewFosterConsumeModel extends BaseModel implements NewFosterConsumeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterConsumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Fields are nulled after the base cleanup, so any later read of mGson or mApplication on
        // this instance sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getDeleteFosterConsume(HashMap hashMap) {
        // The caller's map goes through unchanged as the request parameters, and the map step runs
        // once per emitted reply.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(hashMap).map((Function<ReceiveData, String>) receiveData -> {
            // A non-"0" result is not turned into an error: it falls through to the empty-string
            // return.
            if (receiveData.result.equals("0")) {
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                    // For example, data "e30=" decodes to the bytes of "{}", which become the
                    // returned string.
                    String json = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "删除消费记录: " + json);
                    return json;
                } else {
                    Log.e("print", "删除消费记录");
                }
            }
            // An empty string is the only signal of failure or of no payload, so callers must
            // check for it before parsing.
            return "";
        });
    }
}
