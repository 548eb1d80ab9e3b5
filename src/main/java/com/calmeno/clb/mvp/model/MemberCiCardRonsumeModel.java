/*
 * Wraps UserService.getNewMember for the caller's request map. getCardCiConsume emits the
 * Base64-decoded text of the response's data field when result is "0", and an empty string
 * otherwise. The Retrofit service is obtained from the repository manager on each call. Gson and
 * Application are field-injected and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.MemberCiCardRonsumeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class MemberCiCardRonsumeModel extends BaseModel implements MemberCiCardRonsumeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemberCiCardRonsumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCardCiConsume(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(s -> {
            ReceiveData data = (ReceiveData) s;
            if (data.result.equals("0")) {
                // Empty data and the literal text "null" are treated alike: both log and fall
                // through to the empty string.
                if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                    // Invalid Base64 makes decode throw IllegalArgumentException, which ends the
                    // stream with onError instead of returning an empty string.
                    String Newmember = new String(Base64.decode(data.data, Base64.DEFAULT));
                    Log.e("print", "次卡消费记录: " + Newmember);
                    return Newmember;
                } else {
                    Log.e("print", "次卡消费记录");
                }
            }
            return "";
        });
    }
}
