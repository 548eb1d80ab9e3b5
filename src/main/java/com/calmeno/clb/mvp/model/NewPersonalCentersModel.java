/*
 * Handles personal-center requests against the UserService Retrofit interface: binding WeChat by
 * code or by a parameter map, logging out, and reading recharge status. Every method maps the
 * server's response envelope to a Boolean or an entity. The calls that need a token read it from
 * UserManage's current user at the moment the method is called, so getUser() must return a user by
 * then. mGson and mApplication are field-injected and nulled in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPersonalCentersModel extends BaseModel implements NewPersonalCentersContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPersonalCentersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> bindToWx(String code) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .bindTowx("wechat_unbanding",UserManage.getInstance().getUser().token,code)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }


    @Override
    public Observable<Boolean> bindToWx(HashMap<String,String> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .bindWx(hashMap)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> logout(String tonken) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .Relogout("app","logout",tonken)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (TextUtils.equals(response.result,"0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Checkrecharge> getCheckrecharge() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCheckrecharge("checkrecharge",UserManage.getInstance().getUser().getToken())
                .map(new Function<ReceiveData.BaseResponse, Checkrecharge>() {
                    @Override
                    public Checkrecharge apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")&&!TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")){
                            // new String(bytes) decodes the bytes with the platform default
                            // charset.
                            String s = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("print"+s);
                            Type type = new TypeToken<Checkrecharge>() {
                            }.getType();
                            return mGson.fromJson(s,type);
                        }else {
                            // RxJava 2 map may not return null, so this branch ends the stream
                            // with an error that carries the server's Result.
                            throw new IllegalStateException("checkrecharge failed, Result=" + response.Result);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
