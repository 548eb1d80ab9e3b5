/*
 * Wraps two calls to the UserService endpoint getVideoCommerceCollegeData for the order-detail
 * contract, and the caller's parameter map decides what the server does. Each call fetches the
 * Retrofit service from the repository manager and maps the raw BaseResponse into a simpler value:
 * buyCourseGist reduces it to a success flag, and buyCourseDetail to the Base64-decoded Data text.
 * The Gson and Application references are held from construction until onDestroy clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CommerceCollegeOrderDetailModel extends BaseModel implements CommerceCollegeOrderDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger supplies all three arguments. The repository manager goes to BaseModel, which exposes
     * it as mRepositoryManager for the request methods below.
     */
    @Inject
    public CommerceCollegeOrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the model drops its Application and Gson
        // references so they are not held past the end of its activity scope.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the map on unchanged and emits true only when Result equals "0"; any other code, such
     * as "1", gives false rather than an error. Because equals is called on Result, a null Result
     * throws inside map and reaches the subscriber as onError.
     */
    @Override
    public Observable buyCourseGist(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getVideoCommerceCollegeData(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Emits Data decoded from Base64 and turned into a String with the platform default charset,
     * but only when Result is "0" and Data is neither empty nor the literal text "null". Every
     * other case emits "", for example Result "0" with Data "", or Result "2" with any Data, so
     * subscribers must read "" as no detail. Data that is not valid Base64 makes Base64.decode
     * throw, which arrives as an error.
     */
    @Override
    public Observable buyCourseDetail(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getVideoCommerceCollegeData(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                return new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            }
                        }
                        return "";
                    }
                });
    }
}
