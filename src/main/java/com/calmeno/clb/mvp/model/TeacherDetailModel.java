/*
 * Activity-scoped model that calls getVideoCommerceCollegeData with the caller's map and emits the
 * Base64-decoded JSON as a String, leaving parsing to the subscriber. Gson and Application arrive
 * through the constructor and are cleared in onDestroy; the request path does not read them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.TeacherDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class TeacherDetailModel extends BaseModel implements TeacherDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies come through the constructor, so they are already set while the
     * object is being built.
     */
    @Inject
    public TeacherDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable getTeacherDetailData(HashMap<String, String> map) {

        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getVideoCommerceCollegeData(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {

                    @Override
                    public String apply(ReceiveData.BaseResponse data) throws Exception {
                        // This response is read through its capitalised Result and Data fields.
                        // Success requires Result "0" and Data that is neither empty nor the text
                        // "null". For example, Result "0" with Data "null" emits an empty string
                        // rather than an error.
                        if (data.Result.equals("0")
                                && !TextUtils.isEmpty(data.Data)
                                && !data.Data.equals("null")) {
                            // The decoded bytes become a String in the platform default charset.
                            // Invalid Base64 throws and arrives as onError.
                            return new String(Base64.decode(data.Data, Base64.DEFAULT));
                        }
                        return "";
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
