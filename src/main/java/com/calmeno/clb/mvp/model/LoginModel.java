package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LoginContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Login model for the login screen. It turns Base64 responses from the user service into login
 * results; Gson and Application are passed through the constructor.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager manager, Gson gson, Application application) {
        super(manager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<LoginEntity> login(String username, String password, String wgt_ver, String deviceid) {
        // The first subscribeOn, Schedulers.io(), decides where the request runs in RxJava, so the
        // later subscribeOn(mainThread) has no effect on it. observeOn(mainThread) runs the map
        // below on the main thread.
        return mRepositoryManager.obtainRetrofitService(UserService.class).ReLogin("app",
                "1", "login", username, password)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, LoginEntity>() {
                    @Override
                    public LoginEntity apply(ReceiveData.BaseResponse response) throws Exception {
                        String resu = response.result;
                        // Any result other than "0" gives a LoginUser with every field empty and a
                        // null auth. The raw response is kept so the caller can still read the
                        // server's own message.
                        if (!resu.equals("0")) {
                            LoginUser loginUser = new LoginUser("", "", "", "", "", "", "", "", "", "", "", null, "", "");
                            return new LoginEntity(response, resu, loginUser);
                        }
                        // A body of "null" is treated the same as an empty body. Both skip Base64
                        // decoding, which would otherwise throw or give an empty string.
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            LoginUser loginUser = new LoginUser("", "", "", "", "", "", "", "", "", "", "", null, "", "");
                            return new LoginEntity(response, resu, loginUser);
                        }
                        // The data is Base64 encoded JSON. new String uses the platform default
                        // charset, which is UTF-8 on Android.
                        byte[] result =  Base64.decode(response.data, Base64.DEFAULT);
                        String ret = new String(result);
                        LogUtils.i("print", "apply:--普通登录-> ");
                        try {
                            // The newer user format is tried first. If it fails to parse, or
                            // anything in this block throws, the catch below parses the same text
                            // as the legacy LoginUser.
                            NewLoginUser newLoginUser = mGson.fromJson(ret, new TypeToken<NewLoginUser>(){}.getType());
                            LoginUser loginUser = new LoginUser(newLoginUser);
                            // Only when system_version is "1" is the flat auth list rebuilt as a
                            // permission tree. Any other version keeps the auth that the LoginUser
                            // constructor set.
                            if (TextUtils.equals(newLoginUser.system_version,"1")){
                                loginUser.auth = NewPermission.initTree(newLoginUser.auth);
                            }
                            return new LoginEntity(resu, loginUser);
                        }catch (Exception e){
                            // Fall back to the legacy user format
                            LoginUser loginUser = mGson.fromJson(ret, new TypeToken<LoginUser>(){}.getType());
                            // In the legacy path the auth is saved to UserManage here. The
                            // new-format path does not do this, so the caller must save it there.
                            UserManage.getInstance().saveAuth(new Gson().toJson(loginUser.auth));
                            return new LoginEntity(resu, loginUser);
                        }
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> getCode(String phoneNumber, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode("getcode", phoneNumber, type);

    }

    @Override
    public Observable<LoginEntity> login(String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).Relogin("app", "wechat_login", code)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, LoginEntity>() {
                    @Override
                    public LoginEntity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        String result = baseResponse.result;

                        // Any result other than "0" gives an empty LoginUser with a null auth, and
                        // the raw response is kept for the caller.
                        if (!result.equals("0")) {
                            LoginUser loginUser = new LoginUser("", "", "", "", "", "", "", "", "", "", "", null, "", "");
                            return new LoginEntity(baseResponse, result, loginUser);
                        }
                        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            LoginUser loginUser = new LoginUser("", "", "", "", "", "", "", "", "", "", "", null, "", "");
                            return new LoginEntity(baseResponse, result, loginUser);
                        }
                        byte[] re =  Base64.decode(baseResponse.data, Base64.DEFAULT);
                        String ret = new String(re);
                        LogUtils.i("print", "apply:--微信登录-> ");
                        try {
                            // The new format is tried first, and any exception falls back to the
                            // legacy LoginUser parse, as in the password login.
                            NewLoginUser newLoginUser = mGson.fromJson(ret, new TypeToken<NewLoginUser>(){}.getType());
                            LoginUser loginUser = new LoginUser(newLoginUser);
                            if (TextUtils.equals(newLoginUser.system_version,"1")){
                                loginUser.auth = NewPermission.initTree(newLoginUser.auth);
                            }
                            return new LoginEntity(result, loginUser);
                        }catch (Exception e){
                            // Fall back to the legacy user format
                            LoginUser loginUser = mGson.fromJson(ret, new TypeToken<LoginUser>(){}.getType());
                            UserManage.getInstance().saveAuth(new Gson().toJson(loginUser.auth));
                            return new LoginEntity(result, loginUser);
                        }
                    }
                });
    }

    @Override
    public Observable getAdlistImg() {
        HashMap<String,String> map = new HashMap<>();
        map.put("act","ad_list");
        // Throws if no user is stored in UserManage, so this must only be called after login.
        map.put("token", UserManage.getInstance().getUser().token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdlistImg(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // When Data is empty, it decodes to "" rather than being checked first.
                        if (baseResponse.Result.equals("0")){
                            byte[] re =  Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            String ret = new String(re);
                            return ret;
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getKPData(HashMap<String,String> obj) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReLogin(obj)
                .map(response -> {
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "开屏广告");
                        } else {
                            byte[] result = Base64.decode(response.data, Base64.DEFAULT);
                            String ret = new String(result);
                            Log.e("print", "开屏广告: " + ret);
                            return ret;
                        }
                    }
                    return "";
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
