/*
 * Activity-scoped model for a health-record screen that forwards a caller-built parameter map to
 * UserService. The constructor takes only the repository manager; AddHealthRecordModel_Factory
 * field-injects Gson and Application afterwards through AddHealthRecordModel_MembersInjector.
 * savaHealthData emits true when the result is "0". getManagerList emits the Base64-decoded data
 * as a raw JSON string, or an empty string.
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
import com.calmeno.clb.mvp.contract.AddHealthRecordContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public  class AddHealthRecordModel extends BaseModel implements AddHealthRecordContract.Model {
    /**
     * Package-private so the members injector in the same package can assign it; null until that
     * injection runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddHealthRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable savaHealthData(HashMap map) {
        // The raw map is cast to HashMap<String, String> without a check, so callers must put only
        // String keys and values in it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList((HashMap<String, String>) map).map(responseData -> {
            if(responseData.result.equals("0")){
                return true;
            }
            return false;
        });
    }

    @Override
    public Observable getManagerList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) map).map(responseData -> {
            if(responseData.result.equals("0")){
                if (!TextUtils.isEmpty(responseData.data) && !responseData.data.equals("null")) {
                    String decodeRData = new String(Base64.decode(responseData.data, Base64.DEFAULT));

                    Log.e("print", "店员列表: "+decodeRData );

                    // The decoded text is returned as unparsed JSON; parsing is left to the
                    // caller.
                    return decodeRData;
                } else {
                    Log.e("print", "getProductList: +店员列表");
                }
            }
            // Reached for a result other than "0" or for empty or "null" data.
            return "";
        });
    }
}
