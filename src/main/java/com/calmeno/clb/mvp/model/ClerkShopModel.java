/*
 * Combines clerk and clerk-level operations for the per-shop clerk screen, all through UserService
 * obtained from the repository manager. The two list calls decode Base64 Data and parse it with
 * the injected Gson, returning an empty list on any failure code or missing data. Add and edit
 * calls reduce the response to a Boolean true only for Result "0". Both delete calls return the
 * raw BaseResponse. The level methods send the same actions as in ClerkLevelModel. The Gson and
 * Application references last until onDestroy sets them to null.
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
import com.calmeno.clb.mvp.contract.ClerkShopContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ClerkShopModel extends BaseModel implements ClerkShopContract.Model {

    /**
     * Parses decoded Data in getClerkList and getClerkLevelList; it is null after onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkShopModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        // The parent keeps the repository manager that each call reads as mRepositoryManager.
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<ArrayList<Clerk>> getClerkList(String token, String typeid, int page, int count) {
        // Argument order is typeid then token, the reverse of this method's parameters, with
        // action "lists".
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getClerkList("lists",typeid,token,page,count)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Clerk>>() {
                    @Override
                    public ArrayList<Clerk> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Requires Result "0" and Data that is neither empty nor the literal
                        // "null". For example, Result "0" with empty Data yields the empty list.
                        if (response.Result.equals("0")&&!TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")) {
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getClerkList："+str);
                            // The Base64-decoded JSON is parsed through a TypeToken so the list
                            // holds Clerk objects.
                            ArrayList<Clerk> list = mGson.fromJson(str, new TypeToken<ArrayList<Clerk>>(){}.getType());
                            return list;
                        }
                        // Any other outcome gives an empty list, not an error on the stream.
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> deleteClerk(String token, int clerkid) {
        // Action "del" with the numeric id. The unmapped response leaves the Result check to the
        // caller.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .deleteClerk("del",token,clerkid);
    }

    @Override
    public Observable<ArrayList<ClerkLevel>> getClerkLevelList(String token, String clerkid, int page, int count) {
        // Lists levels for the given clerkid with action "lists". The same three checks decide
        // between parsing and the empty list.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClerkLevelList("lists",token,clerkid,page,count)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ClerkLevel>>() {
                    @Override
                    public ArrayList<ClerkLevel> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")&&!TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")) {
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getClerkLevelList："+str);
                            ArrayList<ClerkLevel> list = mGson.fromJson(str, new TypeToken<ArrayList<ClerkLevel>>() {
                            }.getType());
                            return list;
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> deleteClerkLevel(String token, int clerkid) {
        // Action "delGroup" for the given id, returning the raw BaseResponse.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .deleteClerkLevel("delGroup", token, clerkid);
    }

    @Override
    public Observable<Boolean> addClerkLevel(String token,String name) {
        // Action "addGroup" creates a level named name. Result "0" maps to true, any other code to
        // false.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addClerkLevel("addGroup",token,name)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0"))
                            return true;
                        else
                            return false;
                    }
                });
    }

    @Override
    public Observable<Boolean> editClerkLevel(String token, String id, String name) {
        // Action "editGroup" renames the level id, using the same success rule.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .editClerkLevel("editGroup",token,id,name)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0"))
                            return true;
                        else
                            return false;
                    }
                });
    }

    @Override
    public Observable<Boolean> editClerkLevelCSN(String token, String id, String csn,String csn_amount_type,String csn_amount_type_scale, String csn_cycle) {
        // Action "set_csn" sends the four csn settings for level id unchanged. The Boolean is true
        // only for Result "0".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .editClerkLevelCSN("set_csn",token,id,csn,csn_amount_type,csn_amount_type_scale,csn_cycle)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0"))
                            return true;
                        else
                            return false;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The parent teardown comes first, then the references are dropped, so the parsing list
        // calls must finish before this runs.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
