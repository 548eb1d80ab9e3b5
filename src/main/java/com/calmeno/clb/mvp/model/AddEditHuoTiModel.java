/*
 * Sends create and edit requests for HuoTi entries to UserService with actions "add" and "edit".
 * Each reply becomes true when Result is "0" and false for any other code. Neither call reads
 * Data, and both fetch UserService from the repository manager when invoked. The injected
 * references are released in onDestroy after BaseModel's own cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddEditHuoTiContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AddEditHuoTiModel extends BaseModel implements AddEditHuoTiContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddEditHuoTiModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }



    /**
     * Forwards name, address, phone, type, mechanism and remark after the action and token.
     */
    @Override
    public Observable<Boolean> addHuoTi(String token,String name, String address, String phone, int type, String mechanism, String remark) {

        return  mRepositoryManager.obtainRetrofitService(UserService.class).
                addHuoTi("add",token,name,address,phone,type,mechanism,remark)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                     @Override
                     public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                         if(baseResponse.Result.equals("0")){
                             return  true;
                         }
                         return false;
                     }
                 });
    }

    /**
     * Edit places pid after the token and, unlike addHuoTi, sends no type or remark.
     */
    @Override
    public Observable<Boolean> editHuoTi(String token,int pid,String name, String address, String phone, String mechanism) {

        return  mRepositoryManager.obtainRetrofitService(UserService.class).
                editHuoTi("edit",token,pid,name,address,phone,mechanism)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                     @Override
                     public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                         if(baseResponse.Result.equals("0")){
                             return  true;
                         }
                         return false;
                     }
                 });
    }




    /**
     * BaseModel cleanup runs first, then both injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
