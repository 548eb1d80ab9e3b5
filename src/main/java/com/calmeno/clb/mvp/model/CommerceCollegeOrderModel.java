/*
 * Serves three requests for the commerce-college order screen. All three go through
 * getVideoCommerceCollegeData, so the caller's map alone selects the server action.
 * getCommerceCollegeOrderData and buyCourse turn a successful response into its Base64-decoded
 * Data text, while cancelOrderData reports only whether Result was "0". The Retrofit service is
 * looked up on each call, and the injected Gson and Application stay set until onDestroy nulls
 * them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CommerceCollegeOrderModel extends BaseModel implements CommerceCollegeOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All dependencies arrive through the constructor, so the fields are set before any request
     * method can run.
     */
    @Inject
    public CommerceCollegeOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The references are cleared after BaseModel's own teardown so the model stops holding
        // them once its activity scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits the decoded Data text when Result is "0" and Data is usable. It emits "" when Result
     * differs, when Data is empty, or when Data is the literal "null", so an empty order list and
     * a refused request look the same to subscribers. Network failures are not mapped and still
     * arrive as errors.
     */
    @Override
    public Observable getCommerceCollegeOrderData(HashMap<String, String> map) {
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

    /**
     * Maps Result "0" to true and any other value, such as "1", to false, so a refusal by the
     * server is an ordinary emission and not an error.
     */
    @Override
    public Observable cancelOrderData(HashMap<String, String> map) {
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
     * Uses the same mapping as getCommerceCollegeOrderData. A successful purchase response
     * therefore yields decoded text, and any non-"0" Result yields "". Data that is not valid
     * Base64 makes Base64.decode throw, and the subscriber receives that as an error instead of
     * "".
     */
    @Override
    public Observable buyCourse(HashMap<String, String> map) {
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
