/*
 * Calls the user service for cancelled entries. getCancelledList loads a page of them as a list,
 * while deleteCancelled and Cancelled send an id and state under fixed action names and return the
 * raw BaseResponse. Each call gets the Retrofit service from the repository manager. Only the list
 * call decodes Data, turning Base64 text into JSON that the injected Gson parses. onDestroy clears
 * Gson and Application after the base teardown.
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
import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class CancelledListModel extends BaseModel implements CancelledListContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public CancelledListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ArrayList<Cancelled>> getCancelledList(String member_id, String beginDate, String endDate ,int page,int pageSize) {

        return  mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCancelledList("remove_cancelled_lists",member_id,beginDate,endDate,page,pageSize)
                .map(new Function<BaseResponse, ArrayList<Cancelled>>() {
                    @Override
                    public ArrayList<Cancelled> apply(BaseResponse baseResponse) throws Exception {
                        ArrayList<Cancelled> cancelled =null;
                        // Only a Result of "0" with Data that is neither empty nor "null" is
                        // decoded. Anything else returns an empty list, so an error code and an
                        // empty page look the same to the caller.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            byte[] data = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            String json = new String(data);
                            LogUtils.d("getCancelledList："+json);
                            cancelled = mGson.fromJson(json, new TypeToken<ArrayList<Cancelled>>() {
                            }.getType());
                        } else {
                            cancelled = new ArrayList<>();
                        }
                        return cancelled;
                    }
                });
    }

    /**
     * Sends the action "del_cancelled" with the id and state. Result is not checked here, so
     * callers must inspect the returned BaseResponse themselves.
     */
    @Override
    public Observable<BaseResponse> deleteCancelled(String id, int state) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteCancelled("del_cancelled",id,state);
    }


    /**
     * Same shape as deleteCancelled but with the action "do_remove_cancelled"; the reply is
     * returned without any mapping.
     */
    @Override
    public Observable<BaseResponse> Cancelled(String id, int state) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).Cancelled("do_remove_cancelled",id,state);
    }
}
