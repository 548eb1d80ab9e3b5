/*
 * Backs the clerk management list with two calls through UserService. One loads a page of clerks,
 * decoding Base64 Data and parsing it with the injected Gson. The other deletes a clerk and hands
 * back the raw BaseResponse. The Gson and Application references are held until onDestroy releases
 * them.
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
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ClerkManageModel extends BaseModel implements ClerkManageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkManageModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<ArrayList<Clerk>> getClerkList(String token, String typeid, int page, int count) {
        // typeid is passed before token, which differs from this method's own parameter order.
        // Action is "lists" with the page and count.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getClerkList("lists",typeid,token,page,count)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Clerk>>() {
                    @Override
                    public ArrayList<Clerk> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Parsing runs only for Result "0" with non-empty Data other than the
                        // literal "null". For example, Result "1" goes straight to the empty list.
                        if (response.Result.equals("0")&&!TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")) {
                            // The decoded Base64 bytes become JSON text, which the TypeToken below
                            // parses into Clerk items.
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getClerkList："+str);
                            ArrayList<Clerk> list = mGson.fromJson(str, new TypeToken<ArrayList<Clerk>>() {
                            }.getType());
                            return list;
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Sends action "del" with the numeric clerk id and returns the response unmapped, leaving the
     * Result check to the caller.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> deleteClerk(String token, int clerkid) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .deleteClerk("del", token, clerkid);
    }

    /**
     * Releases the held references after the parent teardown, so getClerkList must not emit after
     * this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
