/*
 * Gives a live-trailer screen two Observables, both built from the UserService getVideo call
 * obtained through the repository manager. getAnchorInfo passes each ReceiveData reply on
 * unchanged. getSharerooms reduces the reply to a String: the Base64-decoded Data when Result is
 * "0", otherwise an empty string. Gson and Application are set by field injection after the
 * constructor runs and are nulled in onDestroy after the base cleanup.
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
import com.calmeno.clb.mvp.contract.LiveTrailerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LiveTrailerModel extends BaseModel implements LiveTrailerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveTrailerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getAnchorInfo(HashMap<String, String> param) {
        // The identity map leaves each ReceiveData as received and only fixes the emitted item
        // type for subscribers.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(param).map(new Function<ReceiveData, ReceiveData>() {
            @Override
            public ReceiveData apply(ReceiveData data) {
                return data;
            }
        });

    }

    @Override
    public Observable getSharerooms(HashMap<String, String> param) {
        // Emits one String per reply and never null, because an RxJava 2 map rejects a null
        // result, so every failure path returns "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(param).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) {
                if (data.Result.equals("0")) {
                    if (!(TextUtils.isEmpty(data.Data) || data.Data.equals("null"))) {
                        // new String(bytes) uses the platform default charset, which is UTF-8 on
                        // Android; for example, Data "aGk=" decodes to "hi".
                        String result = new String(android.util.Base64.decode(data.Data, Base64.DEFAULT));
                        Log.e("print", "分享: " + result);
                        return result;
                    } else {
                        // A Result of "0" with empty or "null" Data only logs here and then falls
                        // through to the final empty return.
                        Log.e("print", "分享");
                    }

                } else {
                    return "";
                }
                return "";
            }
        });
    }
}
