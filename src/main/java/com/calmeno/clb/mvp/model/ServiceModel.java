/*
 * Adds, edits and reads a single service, and fetches its barcode, through UserService. Each
 * request carries its own action string: "add", "edit", "serviceInfo" or "getbarcode". addService
 * and editService reduce the reply to a Boolean that is true only when Result is "0". getService
 * Base64-decodes Data, logs it and parses it with Gson into a Service, or returns an empty Service
 * when Result is not "0" or Data is empty or "null". getBarCode returns the decoded Data as plain
 * text, or "" when Result is not "0".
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
import com.calmeno.clb.mvp.contract.ServiceContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ServiceModel extends BaseModel implements ServiceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ServiceModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<Boolean> addService(String shopId, String type_id, String title, String image, String price, String duration, String description, String height, String weight) {
        // After the action, arguments keep the parameter order. Price, duration, height and weight
        // travel as strings, so no number formatting happens here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).addService("add",shopId, type_id, title, image, price, duration, description, height, weight).map(new Function<ReceiveData.BaseResponse, Boolean>() {

            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Any Result other than "0" becomes false and Data is dropped, so the caller
                // learns only success or failure.
                if (baseResponse.Result.equals("0")) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * The service call receives image, title, duration and price ahead of description, while this
     * method's own parameters run description, image, title, duration, price. A change to either
     * signature must keep this mapping in step.
     */
    @Override
    public Observable<Boolean> editService(String id, String shopId, String typeId, String description, String image, String title, String duration, String price, String height, String weight) {
        // the description goes after the price in the request
        return mRepositoryManager.obtainRetrofitService(UserService.class).editService("edit",id, shopId, typeId, image, title, duration, price, description, height, weight).map(new Function<ReceiveData.BaseResponse, Boolean>() {

            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public Observable<String> getBarCode(String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getServiceBarCode("getbarcode",id).map(new Function<ReceiveData.BaseResponse, String>() {

            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    // The decoded Data itself is the result; nothing is parsed, so the barcode
                    // arrives as whatever text the server encoded.
                    String base64 = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    return base64;
                } else {
                    // An empty string signals a non-"0" Result, so callers check for "" instead of
                    // handling an error.
                    return "";
                }
            }
        });
    }

    @Override
    public Observable<Service> getService(String shopId, String serviceId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getService("serviceInfo",shopId, serviceId).map(new Function<ReceiveData.BaseResponse, Service>() {

            @Override
            public Service apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    String base64 = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.d("getService：" + base64);
                    // The TypeToken gives Gson the Service type to build from the decoded JSON.
                    return mGson.fromJson(base64, new TypeToken<Service>() {
                    }.getType());
                } else {
                    // A blank Service is returned instead of null because RxJava 2's map rejects
                    // null results.
                    return new Service();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown. Among this class's mappers, only getService reads
        // mGson.
        this.mGson = null;
        this.mApplication = null;
    }
}
