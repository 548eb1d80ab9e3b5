/*
 * Fetches course data for its presenter by sending the caller's map through
 * UserService.getVideoCommerceCollegeData. It emits the Base64-decoded Data string when Result is
 * "0" and Data holds content, and an empty string in every other case.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CommerceCollegeMyCourseModel extends BaseModel implements CommerceCollegeMyCourseContract.Model{
    private Gson mGson;
    private Application mApplication;


    @Inject
    public CommerceCollegeMyCourseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * The only data method here. Its output is a raw decoded string, and turning it into objects
     * is left to the subscriber.
     */
    @Override
    public Observable getCommerceCollegeMyCourseData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse bs) throws Exception {
                if (bs.Result.equals("0")) {
                    // Decoding uses Base64.DEFAULT and the platform charset, so "aGk=" becomes
                    // "hi". Bad Base64 or a null Result throws and ends the stream with onError.
                    if (!TextUtils.isEmpty(bs.Data) && !bs.Data.equals("null")) {
                        String decoded = new String(Base64.decode(bs.Data,Base64.DEFAULT));
                        return decoded;
                    }
                }
                // A non-"0" Result, empty Data and the text "null" all collapse to this empty
                // string.
                return "";
            }
        });
    }
}
