/*
 * Loads the service list for a settings screen and toggles one service's state through
 * UserService. getServiceList sends the fixed action "ser_com_lists" with search text and paging
 * values, then Base64-decodes a successful payload and parses it with Gson into a list of Service.
 * changeService sends "set_ser_com" and reports only whether Result was "0". The Gson used by the
 * list mapper is cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.ServiceSetContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ServiceSetModel extends BaseModel implements ServiceSetContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ServiceSetModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ArrayList<Service>> getServiceList(String text, int page, int amount, int types) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ServiceSetList("ser_com_lists", text, page, amount, types)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Service>>() {
                    @Override
                    public ArrayList<Service> apply(ReceiveData.BaseResponse response) throws Exception {
                        Type type = new TypeToken<ArrayList<Service>>() {
                        }.getType();
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getServiceList：" + str);
                            return mGson.fromJson(str, type);
                        } else {
                            return new ArrayList<Service>();
                        }
                    }
                });
    }
    @Override
    public Observable<Boolean> changeService(String token, int secid, String state) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ServiceSet("set_ser_com", token, secid, state)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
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
