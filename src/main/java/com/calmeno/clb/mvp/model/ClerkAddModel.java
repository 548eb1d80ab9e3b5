/*
 * Backs the add and edit clerk screens with network calls. Each method gets the UserService
 * Retrofit interface from the injected repository manager and sends one request whose first
 * argument is a fixed action string. It then maps the server's BaseResponse into what the caller
 * needs. Write calls become a Boolean that is true only when Result is "0". List calls
 * Base64-decode Data and parse it with the shared Gson into an ArrayList. The Gson and Application
 * are held from construction until onDestroy clears them, so list requests that parse must finish
 * before the model is torn down.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ClerkAddContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ClerkAddModel extends BaseModel implements ClerkAddContract.Model {
    /**
     * Parses the decoded Data in getClerkLevelList and getShopList; it is set to null in
     * onDestroy.
     */
    private Gson mGson;
    /**
     * Supplied by injection and cleared together with mGson in onDestroy.
     */
    private Application mApplication;

    @Inject
    public ClerkAddModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        // The parent keeps the repository manager that every request method reads as
        // mRepositoryManager to obtain UserService.
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first, then the two held references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Boolean> addClerk(String clerkname, String clerkphone, String storeid, String password, String code, String clerklevel, String clerkcardnum) {
        // Sends action "add" with the seven form values in parameter order. The mapping below
        // turns Result "0" into true and any other code, for example "1", into false.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addClerk("add", clerkname, clerkphone, storeid, password, code, clerklevel, clerkcardnum)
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
    public Observable<Boolean> addClerkLevel(String token, String name) {
        // Creates a clerk level named name under action "addGroup". As with the other write calls,
        // only Result "0" counts as success.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addClerkLevel("addGroup", token, name)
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
    public Observable<Boolean> editClerk(String clerkid, String clerkname, String clerkphone, String storeid, String status, String level, String resetpwd, String password, String code, String clerkcardnum) {
        // Action "edit" puts clerkid first, then the addClerk fields plus status, level and
        // resetpwd, in the order of this method's parameters.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .editClerk("edit", clerkid, clerkname, clerkphone, storeid, status, level, resetpwd, password, code, clerkcardnum)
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
    public Observable<ArrayList<ClerkLevel>> getClerkLevelList(String token, int page, int count) {
        // Asks for one page of levels with action "lists". It passes an empty string in the slot
        // where ClerkLevelModel and ClerkShopModel pass a clerkid.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getClerkLevelList("lists", token, "", page, count)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ClerkLevel>>() {
                    @Override
                    public ArrayList<ClerkLevel> apply(ReceiveData.BaseResponse response) throws Exception {
                        // All three tests must pass before decoding: success code, non-empty Data,
                        // and Data that is not the literal text "null". For example, Result "0"
                        // with Data "null" falls through to the empty list.
                        if (response.Result.equals("0")&&!TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")) {
                            // Data arrives Base64-encoded. Decoding with DEFAULT flags yields
                            // bytes that become the JSON text through the platform default
                            // charset.
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getClerkLevelList："+str);
                            // The anonymous TypeToken keeps the generic element type, so Gson
                            // builds ClerkLevel objects rather than untyped maps.
                            ArrayList<ClerkLevel> list = mGson.fromJson(str, new TypeToken<ArrayList<ClerkLevel>>() {
                            }.getType());
                            return list;
                        }
                        // A failure code or missing Data yields an empty list rather than an
                        // error, so subscribers cannot tell "no levels" from "request rejected".
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<ArrayList<Shop>> getShopList(String token, int page, int count) {
        // Follows the same decode path as getClerkLevelList, but for shops through getStoreList,
        // which takes no id argument.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getStoreList("lists", token, page, count)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Shop>>() {
                    @Override
                    public ArrayList<Shop> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")&&!TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")) {
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getShopList："+str);
                            ArrayList<Shop> list = mGson.fromJson(str, new TypeToken<ArrayList<Shop>>() {
                            }.getType());
                            return list;
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<Boolean> getCode(String phone) {
        // The token comes from the current user in UserManage when getCode is called, not from the
        // caller. A user must therefore already be stored there.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getClerkPhoneCode("getcode", UserManage.getInstance().getUser().token, phone)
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
