/*
 * Calls the reminder endpoint for an activity-scoped screen. All four request methods send the
 * caller's parameter map to UserService.getNews and differ only in how they map the ReceiveData
 * reply: getnewsLists and getnavtoData return the Base64-decoded data as text, while readnews and
 * readnews1 return a Boolean success flag. Only the parameter map tells one request from another.
 * Gson and Application arrive by field injection and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewPhoneRemindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneRemindModel extends BaseModel implements NewPhoneRemindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneRemindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup so the destroyed model keeps no
        // Application alive.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getnewsLists(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNews(params).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                // A reply counts as successful only when result is "0" and data is neither empty
                // nor the text "null". Every other reply becomes "" rather than an error, so
                // callers test for the empty string.
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        // Decodes the Base64 payload to bytes and then to a String in the platform
                        // default charset, so "e30=" yields {}.
                        String before = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "提醒: " + before);
                        return before;
                    } else {
                        Log.e("print", "提醒: ");
                    }
                }
                return "";
            }
        });
    }

    /**
     * Reports only whether result is "0". The data field is ignored, and a failing code reaches
     * subscribers as false, not as an error.
     */
    @Override
    public Observable readnews(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNews(params).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Mapped exactly like getnewsLists: it returns the decoded text on success and "" when the
     * code is not "0" or the data is empty or "null".
     */
    @Override
    public Observable getnavtoData(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNews(params).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        String before = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "获取跳转数据: " + before);
                        return before;
                    } else {
                        Log.e("print", "获取跳转数据: ");
                    }
                }
                return "";
            }
        });
    }

    /**
     * Identical mapping to readnews: true for result "0", false for every other code.
     */
    @Override
    public Observable readnews1(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNews(params).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }
}
