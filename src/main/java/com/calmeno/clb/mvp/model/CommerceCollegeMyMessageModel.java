/*
 * Handles message requests for its presenter, each through UserService.getVideoCommerceCollegeData
 * with the caller's map. Two mappings are used. getCommerceCollegeMyMessageData and
 * getMessageNumData emit the Base64-decoded Data, or "" when Result is not "0" or Data is empty or
 * "null". delMessageData and readMessageData emit true only when Result is "0".
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyMessageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CommerceCollegeMyMessageModel extends BaseModel implements CommerceCollegeMyMessageContract.Model{
    private Gson mGson;
    private Application mApplication;


    @Inject
    public CommerceCollegeMyMessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the Gson and Application references after BaseModel's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits decoded text on success. For example, Data "aGk=" gives "hi". A null Result or invalid
     * Base64 makes the stream end with onError.
     */
    @Override
    public Observable getCommerceCollegeMyMessageData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse bs) throws Exception {
                if (bs.Result.equals("0")) {
                    if (!TextUtils.isEmpty(bs.Data) && !bs.Data.equals("null")) {
                        String decoded = new String(Base64.decode(bs.Data,Base64.DEFAULT));
                        return decoded;
                    }
                }
                return "";
            }
        });
    }

    /**
     * Ignores Data and reports only whether the server returned "0". Transport errors arrive as
     * onError, not as false.
     */
    @Override
    public Observable delMessageData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse bs) throws Exception {
                // Success is decided by Result alone, so an empty or "null" Data still yields
                // true.
                if (bs.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same Boolean mapping as delMessageData; the map decides which message is affected.
     */
    @Override
    public Observable readMessageData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse bs) throws Exception {
                if (bs.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The count comes back as the decoded string, not a number, so "" here means no usable count
     * and the subscriber has to parse the rest.
     */
    @Override
    public Observable getMessageNumData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse bs) throws Exception {
                if (bs.Result.equals("0")) {
                    if (!TextUtils.isEmpty(bs.Data) && !bs.Data.equals("null")) {
                        String decoded = new String(Base64.decode(bs.Data,Base64.DEFAULT));
                        return decoded;
                    }
                }
                // Failure code, empty Data and literal "null" all emit this same empty string.
                return "";
            }
        });
    }
}
