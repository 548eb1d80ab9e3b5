/*
 * Fetches and saves a user's permission tree through the UserService Retrofit interface, turning
 * the server's response envelope into a list of Tree or a success flag. mGson and mApplication are
 * field-injected after construction and nulled in onDestroy, so a permission response mapped after
 * destroy would hit a null mGson.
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
import com.calmeno.clb.mvp.contract.NewPermissionsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class NewPermissionsModel extends BaseModel implements NewPermissionsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPermissionsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Tree>> getPermissionsTree(String userid,int user_type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .appReAccessInfo("app","appaccess_info",userid,user_type)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Tree>>() {
                    @Override
                    public ArrayList<Tree> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (TextUtils.equals(response.result,"0")&&!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                            String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                            LogUtils.i("print","0000===>"+s);
                            // The anonymous TypeToken subclass keeps ArrayList<Tree> as a full
                            // generic type, which erasure would otherwise reduce to a raw list.
                            Type type = new TypeToken<ArrayList<Tree>>() {
                            }.getType();
                            return mGson.fromJson(s,type);
                        }else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> SavePermissionsTree(String userid, int user_type, String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .saveReAccessInfo("app","set_access",userid,user_type,id)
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
}
