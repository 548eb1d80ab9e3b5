/*
 * Loads a filtered, paged set of service-consumption records for a shop through UserService and
 * returns them as one ServiceConsume object. The nine arguments go to getConsumelData unchanged.
 * The reply is accepted only when Result is "0" and Data is neither empty nor the text "null".
 * Data is then Base64-decoded and parsed by the injected Gson. Any other reply maps to a new empty
 * ServiceConsume, so a rejected request reaches the caller as an empty result.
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
import com.calmeno.clb.mvp.contract.ServiceConsumeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ServiceConsume;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ServiceConsumeModel extends BaseModel implements ServiceConsumeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ServiceConsumeModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<ServiceConsume> getData(String shop_id, String fromDate, String toDate, String typeId, String payType, String keyword, String status,
                                              int pagesize, int page) {
        // Note that pagesize precedes page in both this method and the service call, unlike the
        // page-first order used by other models here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConsumelData(shop_id, fromDate, toDate, typeId, payType, keyword, status, pagesize, page).map(new Function<ReceiveData.BaseResponse, ServiceConsume>() {

            @Override
            public ServiceConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")) {
                    String base64 = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    // The anonymous TypeToken subclass captures ServiceConsume as the target type
                    // for Gson.
                    return mGson.fromJson(base64, new TypeToken<ServiceConsume>() {
                    }.getType());
                }else{
                   // A blank object is returned instead of null, which RxJava 2's map would reject
                   // with an error.
                   return   new ServiceConsume();
                }
            }
        });
    }

}
