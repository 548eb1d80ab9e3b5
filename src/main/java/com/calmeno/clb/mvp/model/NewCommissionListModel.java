/*
 * Provides getCommissionList. It sends the caller's parameters to the getReCommission endpoint of
 * UserService via the inherited repository manager and maps each reply to a String. A reply whose
 * result code is "0" and whose data is neither empty nor the literal "null" yields the
 * Base64-decoded text; every other reply yields an empty string. The injected Gson and Application
 * fields are set after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewCommissionListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewCommissionListModel extends BaseModel implements NewCommissionListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCommissionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The raw HashMap is forwarded untouched. The same endpoint also backs
     * NewCommissionProductModel and NewCommissionServiceModel, so only the entries the caller puts
     * in params tell these requests apart.
     */
    @Override
    public Observable getCommissionList(HashMap params) {
        Observable observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReCommission(params)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String result = "";
                        // Reads the lower-case result and data fields of ReceiveData; a code other
                        // than "0" leaves the empty string as the emitted value.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // For example, data "e30=" decodes to "{}". Malformed Base64 makes
                                // decode throw, and that reaches the subscriber as onError.
                                result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "店员提成: "+result );
                            } else {
                                Log.e("print", "店员提成");
                            }
                        }
                        return result;
                    }
                });

        return observable;
    }
}
