/*
 * Lists a shop's services and service types, and deletes a service, all through the repository
 * manager's UserService. Both list calls send the action "lists" and accept a reply only when
 * Result is "0" and Data is neither empty nor the text "null". They then Base64-decode Data, log
 * the decoded JSON and parse it with the injected Gson into an ArrayList; any other reply gives an
 * empty list. deleteService sends "del" and hands the raw BaseResponse to the caller, which must
 * check Result itself.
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
import com.calmeno.clb.mvp.contract.ServiceListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ServiceListModel extends BaseModel implements ServiceListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ServiceListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Service>> getServiceList(String shopId, String projectId, String projectChildId, int page, int pagesize) {
        // Arguments follow the action in the order they arrive. Here page precedes pagesize.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getServiceList("lists",shopId, projectId, projectChildId, page, pagesize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Service>>() {

                    @Override
                    public ArrayList<Service> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String base64 = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            // The whole decoded payload is logged on every successful load.
                            LogUtils.d("getServiceList：" + base64);
                            // The anonymous TypeToken subclass keeps the ArrayList<Service>
                            // element type at runtime, which Gson needs to build Service objects
                            // instead of generic maps.
                            return mGson.fromJson(base64, new TypeToken<ArrayList<Service>>() {
                            }.getType());
                        } else {
                            // An empty list is returned instead of null because RxJava 2's map
                            // turns a null result into an error.
                            return new ArrayList<Service>();
                        }
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> deleteService(String id, int type) {
        // No mapping is applied: id and type go through unchanged, and success or failure is
        // judged by the subscriber from the BaseResponse.
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteService("del",id, type);
    }

    @Override
    public Observable<ArrayList<ServiceType>> getServiceTypeList(String shopId) {
        // Same guarded decode as getServiceList, with only the shop id after the "lists" action.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getServiceTypeList("lists",shopId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ServiceType>>() {

                    @Override
                    public ArrayList<ServiceType> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String base64 = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getServiceTypeList：" + base64);
                            return mGson.fromJson(base64, new TypeToken<ArrayList<ServiceType>>() {
                            }.getType());
                        } else {
                            return new ArrayList<ServiceType>();
                        }
                    }
                });
    }
}
