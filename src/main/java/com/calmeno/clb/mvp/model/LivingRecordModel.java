/*
 * Wraps three requests for a records screen, each sent through UserService getNewReLivingList with
 * the caller's HashMap. getLivingList and getLivingTypeList both turn a reply into the
 * Base64-decoded data string. They emit an empty string when result is not "0", or when data is
 * empty or the literal "null". deleteShopLiving reduces the reply to whether result was "0". Gson
 * and Application are field-injected after construction and released in onDestroy.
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
import com.calmeno.clb.mvp.contract.LivingRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LivingRecordModel extends BaseModel implements LivingRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LivingRecordModel(IRepositoryManager repositoryManager) {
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
        // Emits the decoded text rather than parsed objects, leaving any parsing to the
        // subscriber; inside apply, data refers to the reply, not the HashMap argument.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList(data).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) {
                if (data.result.equals("0")) {
                    if (!(TextUtils.isEmpty(data.data) || data.data.equals("null"))) {
                        // For example, data "W10=" decodes to "[]" and is returned as is, so an
                        // empty list still counts as a successful reply here.
                        String result = new String(android.util.Base64.decode(data.data, Base64.DEFAULT));
                        Log.e("print", "活体管理: " + result);

                        return result;
                    } else {
                        Log.e("print", "getProductList: +活体管理");
                    }

                } else {
                    return "";
                }
                return "";

            }
        });
    }

    @Override
    public Observable deleteShopLiving(HashMap data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList(data).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData data) {
                // Only the result code is read; data is ignored, so a successful delete passes no
                // payload on to the subscriber.
                if (!data.result.equals("0")) {
                    return false;
                }
                return true;
            }
        });

    }

    @Override
    public Observable getLivingTypeList(HashMap data) {
        // This follows the same decode path as getLivingList, and the two methods differ only in
        // their log text, so whatever separates the two requests must be in the HashMap the caller
        // passes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList(data).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) {
                if (data.result.equals("0")) {
                    if (!(TextUtils.isEmpty(data.data) || data.data.equals("null"))) {
                        String result = new String(android.util.Base64.decode(data.data, Base64.DEFAULT));
                        Log.e("print", "活体品种管理: " + result);

                        return result;
                    } else {
                        Log.e("print", "getProductList: +活体品种管理");
                    }

                } else {
                    return "";
                }
                return "";

            }
        });

    }
}
