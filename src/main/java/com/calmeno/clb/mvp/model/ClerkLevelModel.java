/*
 * Serves the clerk level screen by listing, adding, renaming, deleting and configuring levels over
 * UserService. The list call Base64-decodes Data and parses it with the injected Gson into
 * ClerkLevel objects. Add and both edit calls reduce the response to a Boolean that is true only
 * for Result "0". The delete call returns the raw BaseResponse so the caller reads the result
 * itself. The Gson and Application references last until onDestroy nulls them.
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
import com.calmeno.clb.mvp.contract.ClerkLevelContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ClerkLevelModel extends BaseModel implements ClerkLevelContract.Model {

    /**
     * Used only by the list mapping, so getClerkLevelList must not emit after onDestroy clears it.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkLevelModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication){
        // The parent stores the repository manager that each method below reads as
        // mRepositoryManager.
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the held references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<ClerkLevel>> getClerkLevelList(String token, String clerkid, int page, int count) {
        // Unlike ClerkAddModel, which sends an empty string, this passes the caller's clerkid
        // along with the page and count for action "lists".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClerkLevelList("lists",token,clerkid,page,count)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ClerkLevel>>() {
                    @Override
                    public ArrayList<ClerkLevel> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Decoding happens only for Result "0" with Data that is neither empty nor
                        // the literal "null". Every other case reaches the empty list at the end.
                        if (response.Result.equals("0")&&!TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")) {
                                    // Data is Base64 text. Decoding with DEFAULT flags gives the
                                    // JSON bytes, read with the platform default charset.
                                    String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                    LogUtils.d("getClerkLevelList："+str);
                                    // The TypeToken subclass keeps the list's element type so Gson
                                    // builds ClerkLevel items.
                                    ArrayList<ClerkLevel> list = mGson.fromJson(str, new TypeToken<ArrayList<ClerkLevel>>(){}.getType());
                                    return list;

                        }
                        // Returning an empty list instead of failing keeps the stream alive when
                        // the server reports an error.
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> deleteClerkLevel(String token, int clerkid) {
        // No mapping is applied, so the subscriber gets the whole BaseResponse and must check
        // Result itself.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .deleteClerkLevel("delGroup", token, clerkid);
    }

    @Override
    public Observable<Boolean> addClerkLevel(String token,String name) {
        // Action "addGroup" with just the token and the new name. Result "0" maps to true,
        // anything else to false.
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
        // Action "editGroup" renames the level identified by id, with the same success rule as
        // addClerkLevel.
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
        // Action "set_csn" forwards csn, csn_amount_type, csn_amount_type_scale and csn_cycle
        // untouched for the level id. Only Result "0" gives true.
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
}
