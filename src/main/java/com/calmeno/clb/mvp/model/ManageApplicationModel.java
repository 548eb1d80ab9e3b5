/*
 * Sends caller-built parameter maps to `UserService.setManageApplication` and maps the reply in
 * one of two ways. `setManageApplication` reduces the reply to a success flag.
 * `getManageApplication` and `getBaseIconList` return the Base64-decoded `Data` text, or "" on
 * failure. All three issue the same service call and differ only in the mapping, so the map's
 * contents decide what the server does. The methods return raw `Observable`, so subscribers
 * receive `Boolean` or `String` without a compile-time type check.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ManageApplicationContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ManageApplicationModel extends BaseModel implements ManageApplicationContract.Model{

    /**
     * Held for the model's lifetime and nulled in `onDestroy`; none of this class's mappings read
     * it.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ManageApplicationModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable setManageApplication(HashMap<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class)
                .setManageApplication(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable getManageApplication(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setManageApplication(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                // Bytes become text using the platform default charset; bad Base64
                                // throws `IllegalArgumentException`, which reaches `onError`.
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                return info;
                            }
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getBaseIconList(HashMap<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class)
                .setManageApplication(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                return info;
                            }
                        }
                        return "";
                    }
                });
    }
}
