/*
 * Wraps three UserService calls as RxJava Observables. addBooks and editBooks send record fields
 * with actions "add" and "edit" and emit true only when Result is "0". getBooks fetches one record
 * by id, Base64-decodes Data and parses it into a Books object with the shared Gson. The model is
 * activity-scoped, and onDestroy nulls mGson, so a getBooks reply must be handled before the model
 * is destroyed.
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
import com.calmeno.clb.mvp.contract.AddEditBooksContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Books;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AddEditBooksModel extends BaseModel implements AddEditBooksContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddEditBooksModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }



    /**
     * Forwards mendianid, times, weiZhi, state, return_equipment_id and bz unchanged after the
     * action and token. A non-"0" Result emits false, not an error.
     */
    @Override
    public Observable<Boolean> addBooks(String token, int mendianid, String times, String weiZhi, int state, String return_equipment_id, String bz) {

        return  mRepositoryManager.obtainRetrofitService(UserService.class).
                AddBooks("add",token,mendianid,times,weiZhi,state,return_equipment_id,bz)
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
     * Takes the same fields as addBooks, with equipmentuserid placed right after the token and the
     * action "edit".
     */
    @Override
    public Observable<Boolean> editBooks(String token, int equipmentuserid,int mendianid, String times, String weiZhi, int state, String return_equipment_id, String bz) {

        return  mRepositoryManager.obtainRetrofitService(UserService.class).
                EditBooks("edit",token,equipmentuserid,mendianid,times,weiZhi,state,return_equipment_id,bz)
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
     * Uses action "getBookInfo". Unlike the address lookup, Data here decodes to a single JSON
     * object, not an array. A Result other than "0", empty Data or the literal "null" give a new
     * empty Books, so the stream does not carry null in those cases.
     */
    @Override
    public Observable<Books> getBooks(String token, int id) {

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBooks("getBookInfo", token, id)
                .map(new Function<ReceiveData.BaseResponse, Books >() {
                    @Override
                    public Books  apply(ReceiveData.BaseResponse baseResponse) throws Exception {


                       if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String uname = "";
                            byte[] bls = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            uname = new String(bls);
                            LogUtils.d("getBooks ："+uname);
                            Books all_orders = mGson.fromJson(uname, new TypeToken<Books>() {
                            }.getType());
                            return all_orders;
                        } else {

                                return new Books();
                            }



                    }
                });
    }


    /**
     * Releases Gson and Application after BaseModel's cleanup. getBooks must not be mapped after
     * this, since it reads mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
