/*
 * Fetches foster data for a fragment-scoped screen through the Retrofit UserService that the
 * injected repository manager supplies, and turns each reply into plain text. Both request methods
 * pass the caller's map straight to getReFoster and apply the same mapping. A result of "0" with a
 * usable data field yields the Base64-decoded text, and any other reply yields an empty string.
 * The injected Gson and Application references are cleared in onDestroy, so they are null from
 * then on.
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
import com.calmeno.clb.mvp.contract.NewFosterInfoContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewFosterInfoModel extends BaseModel implements NewFosterInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFosterInfo(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map)
                .map(response -> {
                    // Only the text "0" counts as success. Any other result gives the same empty
                    // string as a missing payload, so callers cannot tell the two apart from the
                    // value alone.
                    if (response.result.equals("0")) {
                        // An empty field and the literal text "null" are both treated as having no
                        // payload.
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            // The data is decoded with Base64.DEFAULT and turned into text with
                            // the platform default charset, so "aGk=" becomes "hi". Malformed
                            // Base64 throws inside map and reaches the subscriber as onError
                            // instead of as an empty string.
                            String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "寄养信息: " + s);
                            return s;
                        } else {
                            Log.e("print", "寄养信息");
                            return "";
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getDeleteFoster(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "删除寄养信息: " + s);
                            return s;
                        } else {
                            Log.e("print", "删除寄养信息");
                            return "";
                        }
                    }
                    return "";
                });
    }
}
