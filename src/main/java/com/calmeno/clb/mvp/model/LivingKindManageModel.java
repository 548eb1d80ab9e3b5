/*
 * Backs a kind-management screen with two Observables, both built on the UserService
 * getNewReLivingList call, with the caller's HashMap as their only input. getLivingList yields the
 * Base64-decoded data text when result is "0", and an empty string otherwise. deleteLivingKind
 * yields only whether result was "0". Gson and Application are field-injected and nulled in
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
import com.calmeno.clb.mvp.contract.LivingKindManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LivingKindManageModel extends BaseModel implements LivingKindManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LivingKindManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getLivingList(HashMap data) {
        // Inside apply the lambda parameter named data is the ReceiveData reply, and it shadows
        // the method's HashMap argument of the same name.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList(data).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) {
                if (data.result.equals("0")) {
                    if (!(TextUtils.isEmpty(data.data) || data.data.equals("null"))) {
                        String result = new String(android.util.Base64.decode(data.data, Base64.DEFAULT));
                        Log.e("print", "品种管理: " + result);

                        return result;
                    } else {
                        Log.e("print", "getProductList: +品种管理");
                    }

                } else {
                    // A non-"0" result and an empty list both emit "", so subscribers cannot tell
                    // the two cases apart from the value alone.
                    return "";
                }
                return "";

            }
        });
    }

    @Override
    public Observable deleteLivingKind(HashMap data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList(data).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData data) {
                // Any result other than "0", for example "1", maps to false instead of an error,
                // so subscribers must check the Boolean to detect a failed delete.
                if (!data.result.equals("0")) {
                    return false;
                }
                return true;
            }
        });

    }
}
