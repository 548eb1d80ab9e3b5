/*
 * Loads one page of data from the service as a single HYKCZ object. The constructor receives the
 * repository manager, Gson and Application directly; getUsers requests the page through
 * UserService and, when the reply has Result "0" with real Data, Base64-decodes it, logs the JSON
 * and parses it with Gson.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.UserContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.HYKCZ;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * pageIndex and pageSize are forwarded unchanged, so paging limits are not checked here.
     */
    @Override
    public Observable<HYKCZ> getUsers(String name, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPrepaidList("deposit", name, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, HYKCZ>() {
                    @Override
                    public HYKCZ apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        // Same guards as the list models: Result "0", Data not empty and not the
                        // text "null"; for example, Result "0" with Data "" skips decoding.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            String dec = new String(decode);
                            LogUtils.d("getUsers："+dec);
                            // Invalid Base64 or malformed JSON throws inside map and ends the
                            // stream with onError.
                            return mGson.fromJson(dec, new TypeToken<HYKCZ>() {
                            }.getType());
                        } else {
                            // On failure the subscriber gets a default-constructed HYKCZ rather
                            // than null, so a null check alone cannot tell a failed reply from a
                            // successful one.
                            return new HYKCZ();
                        }
                    }
                });
    }


}
