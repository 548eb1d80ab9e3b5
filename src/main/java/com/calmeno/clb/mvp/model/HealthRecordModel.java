/*
 * Model layer for a health-record screen. Each request asks the repository manager for the
 * Retrofit UserService, sends the caller's map to getNewReLivingList, and converts the response
 * inside an RxJava map function. getLivingList turns a success response into its Base64-decoded
 * text, while deleteHealth reduces the same call to a success flag. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.HealthRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class HealthRecordModel extends BaseModel implements HealthRecordContract.Model {
    /**
     * Set by field injection only after the constructor has returned, so this field and
     * mApplication are still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HealthRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getLivingList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReLivingList(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse reLivingResponse) throws Exception {
                        // Only a result of "0" counts as success. Any other code, and data that is
                        // empty or the literal "null", falls through to the empty-string return. A
                        // null result field throws here, and the Observable delivers that as an
                        // error.
                        if (reLivingResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(reLivingResponse.data) && !reLivingResponse.data.equals("null")) {
                                // Data arrives Base64-encoded. The decoded bytes become a String
                                // in the platform default charset and are returned without
                                // parsing.
                                String result = new String(Base64.decode(reLivingResponse.data, Base64.DEFAULT));
                                Log.e("print", "健康档案管理: " + result);
                                return result;
                            } else {
                                Log.e("print", "getProductList: +健康档案管理");
                            }
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable deleteHealth(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReLivingList(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse userResponse) throws Exception {
                        // Only the status code decides the outcome: "0" maps to true and any other
                        // value to false, and the data field is never read.
                        if (userResponse.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }
}
