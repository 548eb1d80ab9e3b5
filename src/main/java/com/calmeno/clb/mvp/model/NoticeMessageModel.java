/*
 * Fetches notice data for a messages screen as decoded JSON text. Unlike the newcomer models, it
 * receives Gson and Application through its constructor and keeps them in private fields, which
 * onDestroy clears. getData sends the caller's map to getCentersList and returns the
 * Base64-decoded payload. It returns "" when Result is not "0" or Data is empty or the text
 * "null".
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NoticeMessageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NoticeMessageModel extends BaseModel implements NoticeMessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies arrive together here, so no separate member injection step is needed
     * before the model is usable.
     */
    @Inject
    public NoticeMessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The parent cleanup runs first; then both references are dropped so the screen's objects are
     * not kept alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns raw decoded text rather than an entity, so any parsing is left to the caller; the
     * map is passed to getCentersList unchanged.
     */
    @Override
    public Observable getData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCentersList(map).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print","--公告"+data);
                            return data;
                        }
                        return "";
                    }
                });
    }

}
