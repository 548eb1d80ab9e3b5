/*
 * Handles account entry: password login, registration, visitor registration and verification-code
 * requests, all through the UserService Retrofit client from the repository manager. Only login
 * transforms its reply; the other three return the raw BaseResponse stream for the caller to read.
 * Login decodes Base64 data and first tries the NewLoginUser format. It converts that into a
 * LoginUser and, for system_version "1", rebuilds its auth through NewPermission. If any of that
 * throws, it parses the same text as a LoginUser and saves that user's auth through UserManage.
 * Every reply, success or not, is wrapped in a LoginEntity carrying the result.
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
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RegisterContract;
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

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    /**
     * Used by login's mapper for both parse attempts; cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LoginEntity> login(String name, String pwd, String lng, String lat) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ReLogin("app", "1", "login", name, pwd)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, LoginEntity>() {
                    @Override
                    public LoginEntity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // This reply type is read through its lower-case result and data fields.
                        // Decoding happens only for result "0" with data that is neither empty nor
                        // the text "null".
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            byte[] decodedData_ = Base64.decode(baseResponse.data, Base64.DEFAULT);
                            String decodedData = new String(decodedData_);
                            // the decoded login payload carries the user's token, so it is not logged
                            LogUtils.i("print", "apply:--普通登录-> ");
                            LoginUser loginUser;
                            // Any exception in this block, whether from parsing, the LoginUser
                            // conversion or initTree, sends control to the LoginUser fallback
                            // below.
                            try {
                                NewLoginUser newLoginUser = mGson.fromJson(decodedData, new TypeToken<NewLoginUser>() {
                                }.getType());
                                loginUser = new LoginUser(newLoginUser);
                                // Only system_version "1" replaces auth with the tree built by
                                // NewPermission.initTree. Other versions keep the auth the
                                // conversion produced.
                                if (TextUtils.equals(newLoginUser.system_version, "1")) {
                                    loginUser.auth = NewPermission.initTree(newLoginUser.auth);
                                }
                                return new LoginEntity(baseResponse.result, loginUser);
                            } catch (Exception e) {
                                // The fallback parses the same decoded text directly as a
                                // LoginUser and is the only path that saves auth locally. If this
                                // parse throws too, the error ends the stream.
                                loginUser = mGson.fromJson(decodedData, new TypeToken<LoginUser>() {
                                }.getType());
                                //本地保存权限
                                UserManage.getInstance().saveAuth(new Gson().toJson(loginUser.auth));
                                return new LoginEntity(baseResponse.result, loginUser);
                            }


                        } else {
                            // Failed replies still emit a LoginEntity holding the whole response
                            // and its result, with a LoginUser of empty strings and one null.
                            // Subscribers must check the result rather than expect an error.
                            return new LoginEntity(baseResponse, baseResponse.result
                                    , new LoginUser("", "", "", "", "", "", "", "", "", "",
                                    "", null, "", ""));

                        }
                    }
                });
    }


    @Override
    public Observable<ReceiveData.BaseResponse> register(String s_id, String pwd, String code, String name, String invite, String lat, String position) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).NewRegister("app", "register", "TATA-Android", s_id, pwd, code, name, invite, lat, position, "0", "1");
    }



    @Override
    public Observable<ReceiveData.BaseResponse> vistorRegister(String deveice_id, String name, String input, String channel) {
        // Passes device id, name, input and channel between fixed "app", "vistor_register" and a
        // trailing "0"; the reply is left for the caller to interpret.
        return mRepositoryManager.obtainRetrofitService(UserService.class).vistorRegister("app", "vistor_register", deveice_id, name, input, channel, "0");
    }

    @Override
    public Observable<ReceiveData.BaseResponse> getCode(String phone, String type) {
        // Requests a code for the phone under the "getcode" action; type is passed through as
        // given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode("getcode",phone,type);
    }

}
