/*
 * Runs the account operations of a personal screen: password change, two binding calls, logout,
 * and reads of commission, manager-service and token-based data. Each method gets the UserService
 * proxy from the repository manager and either returns the raw reply or maps it. Boolean results
 * are true only when the reply's result code is "0". Data-bearing results Base64-decode the body
 * and parse it with Gson, substituting an empty object or string when the reply is not usable.
 * Gson and Application arrive both through the constructor and through field injection, and
 * onDestroy clears both.
 */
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PersonalCenterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Commission;
import com.calmeno.clb.mvp.model.entity.ManagerService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PersonalCenterModel extends BaseModel implements PersonalCenterContract.Model {

    /**
     * These fields are field-injection targets as well as constructor targets; the factory sets
     * them a second time right after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalCenterModel(IRepositoryManager repositoryManager,
            Gson gson,
            Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ReceiveData.BaseResponse> ChangePWD(String token,String old_pass,String newpass,String againpass) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).changePWD("passSave",token,old_pass,newpass,againpass);
    }

    @Override
    public Observable<Boolean> bindToWx(String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindTowx("wechat_unbanding", UserManage.getInstance().getUser().token,code).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Only "0" gives true; any other code becomes false rather than an error.
                        if (response.Result.equals("0")){
                            return true;
                        }else{
                            return false;
                        }

                    }
                });
    }

    @Override
    public Observable<Boolean> bindToWx(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .bindWx(map).map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")){
                            return true;
                        }else{
                            return false;
                        }

                    }
                });
    }


    @Override
    public Observable<Boolean> logout(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).Relogout("app","logout",token).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // TextUtils.equals accepts a null result field and yields false instead of
                        // throwing.
                        if (TextUtils.equals(baseResponse.result, "0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<Commission> commission(String token, String mainType, String mainValue) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).ReCommission("app","saler_commission",token,mainType,mainValue).
                map(new Function<ReceiveData.BaseResponse, Commission>() {
                    @Override
                    public Commission apply(ReceiveData.BaseResponse response) throws Exception {
                        // Success needs result "0" and a data string that is non-empty and not
                        // "null". Anything else yields a default Commission, which looks the same
                        // as an empty one.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                            // Logs the decoded body on every successful reply.
                            LogUtils.d("commission："+data);
                            return mGson.fromJson(data, new TypeToken<Commission>() {
                            }.getType());
                        } else {
                            return new Commission();
                        }
                    }
                });
    }

    @Override
    public Observable<ManagerService> managerService(String token, String desc) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).ManagerService("getManagerService",token,desc)
                .map(new Function<ReceiveData.BaseResponse, ManagerService>() {
                    @Override
                    public ManagerService apply(ReceiveData.BaseResponse response) throws Exception {
                        // As in commission, a default ManagerService replaces any failed or empty
                        // reply.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                            LogUtils.d("managerService："+data);
                            return mGson.fromJson(data, new TypeToken<ManagerService>() {
                            }.getType());
                        } else {
                            return new ManagerService();
                        }
                    }
                });
    }

    @Override
    public Observable getInfoByToken(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse response) throws Exception {
                        // Both failure paths return an empty string, so an empty result means
                        // either a non-"0" code or no usable data.
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                // Logs the decoded body at error level under the "print" tag.
                                Log.e("print","根据token获取数据: "+ data);
                                return data;
                            }else{
                                Log.e("print","根据token获取数据");
                                return "";
                            }
                        } else {
                            return "";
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
