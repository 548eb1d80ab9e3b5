/*
 * Turns two UserService.getNewMember calls, whose request maps come from the caller, into simpler
 * streams. getCardCiRecharge emits the Base64-decoded data text of a successful ReceiveData, or an
 * empty string, and getCardCiCancel emits a success flag. The Retrofit service is fetched from the
 * repository manager on each call. Gson and Application are injected into fields after
 * construction, and onDestroy clears both.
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
import com.calmeno.clb.mvp.contract.MemberCiCardRechargeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class MemberCiCardRechargeModel extends BaseModel implements MemberCiCardRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemberCiCardRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCardCiRecharge(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(s -> {
            ReceiveData data = (ReceiveData) s;
            // Only result "0" counts as success; a null result makes equals throw, which the map
            // operator sends to onError.
            if (data.result.equals("0")) {
                if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                    // Malformed Base64 throws IllegalArgumentException and errors the stream; the
                    // decoded bytes become text in Android's default UTF-8 charset.
                    String Newmember = new String(Base64.decode(data.data, Base64.DEFAULT));
                    Log.e("print", "次卡续充记录: " + Newmember);
                    return Newmember;
                } else {
                    Log.e("print", "次卡续充记录");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getCardCiCancel(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(s -> {
            ReceiveData data = (ReceiveData) s;
            // Emits true only for result "0"; the data field is ignored.
            return data.result.equals("0") ? true : false;
        });
    }
}
