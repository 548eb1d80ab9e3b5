/*
 * Loads and deletes the user's saved poster entries through the shared UserService endpoint, with
 * the request described by the caller's map. getData turns a Base64 reply into a plain string, and
 * deleteMy turns the result code into a Boolean. The injected Gson and Application are dropped in
 * onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PosterSaveContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PosterSaveModel extends BaseModel implements PosterSaveContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PosterSaveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both injected references, so the model should not be used after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(HashMap<String, String> data) {
        // The map is passed through unchanged, so the caller's entries alone decide what the
        // server does with this request.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCateLists(data)
                .map(response -> {
                    // Any result other than "0", an empty Data or the literal text "null" makes
                    // this emit "", so callers cannot tell a failure from an empty list.
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data)
                            && !response.Data.equals("null")) {
                        String processData = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "--我的收藏 和 我的保存" + processData);
                        return processData;
                    } else {
                        return "";
                    }
                });
    }


    @Override
    public Observable deleteMy(HashMap<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCateLists(data)
                .map(response -> {
                    // A result code of "0" maps to true; every other code maps to false, not to an
                    // error.
                    if (response.Result.equals("0")) {
                        LogUtils.i("print", "删除成功");
                        return true;
                    } else {
                        return false;
                    }
                });
    }
}
