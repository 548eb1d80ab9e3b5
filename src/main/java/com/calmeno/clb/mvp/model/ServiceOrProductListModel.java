/*
 * Loads one page of product counts for a project and sub-project through UserService and returns
 * them as a list. A reply passes only when Result is "0" and Data is neither empty nor the text
 * "null". Data is then Base64-decoded, logged and parsed by the injected Gson into
 * ArrayList<ProductCount>; any other reply becomes an empty list.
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
import com.calmeno.clb.mvp.contract.ServiceOrProductListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ProductCount;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ServiceOrProductListModel extends BaseModel implements ServiceOrProductListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ServiceOrProductListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<ArrayList<ProductCount>> getServiceOrProductDetail(String projectId, String projectChildId, int page) {
        // Only the page number is sent, with no page size, so how many items a page holds is set
        // by the server.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getServiceOrProductDetail(projectId,projectChildId,page)
                .map(stringBaseResponse -> {
            if(stringBaseResponse.Result.equals("0")&&!TextUtils.isEmpty(stringBaseResponse.Data)&&!stringBaseResponse.Data.equals("null")){
                String base64 = new String(Base64.decode(stringBaseResponse.Data, Base64.DEFAULT));
                // The log label differs from the method name, so search the log for that label
                // when tracing this call.
                LogUtils.d("getClassification："+base64);
                return mGson.fromJson(base64,new TypeToken<ArrayList<ProductCount>>() {
                }.getType());
            }else{
                // An empty list is returned instead of null, which RxJava 2's map would turn into
                // an error.
                return new ArrayList<ProductCount>();
            }
        });
    }

}
