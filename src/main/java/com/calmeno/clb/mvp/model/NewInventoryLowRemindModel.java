/*
 * Fetches the low-stock reminder list through the UserService Retrofit interface and turns each
 * response into a decoded JSON string. The Gson and Application fields are filled by injection
 * after construction and cleared in onDestroy. The constructor hands the repository manager to
 * BaseModel, and the request method reads it back as mRepositoryManager.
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
import com.calmeno.clb.mvp.contract.NewInventoryLowRemindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewInventoryLowRemindModel extends BaseModel implements NewInventoryLowRemindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewInventoryLowRemindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel cleans up first, then the injected references are nulled so they can be
        // released along with this activity-scoped model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInventoryRemindList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReRemind(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        // Content is returned only when result is "0" and data is neither empty
                        // nor the text "null". It is Base64-decoded into a String with the
                        // platform default charset; for example, "e30=" becomes "{}". Every other
                        // case emits "" rather than an error, so subscribers must treat an empty
                        // string as no data.
                        if (receiveData.result.equals("0")){
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                String json=new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print","库存预警提醒: "+json);
                                return json;
                            }else {
                                Log.e("print","库存预警提醒");
                            }
                        }
                        return "";
                    }
                });
    }
}
