/*
 * Loads the group-buy activity area data from the shared getReShopMall endpoint, with the request
 * chosen by the caller's map. The Observable emits the Base64-decoded response text, or an empty
 * string when result is not "0" or data is empty or "null". Gson and Application are
 * field-injected after construction and cleared in onDestroy. Neither is read by the request.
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
import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class GroupBookAreaModel extends BaseModel implements GroupBookAreaContract.Model {

    /**
     * Only the repository manager is a constructor argument. The fields below are filled after the
     * object exists.
     */
    @Inject
    public GroupBookAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Package-private so the members injector can assign it directly, as field injection requires.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Override
    public Observable getPintuanRegion(HashMap map) {
        // The unchecked cast to HashMap<String, String> matches the service signature. Entries of
        // other types are not checked here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(listReceiveData -> {
                    // A result of "0" with real data yields the decoded text. Both other outcomes
                    // yield "", so an empty string can mean either failure or no data.
                    if (listReceiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(listReceiveData.data) && !listReceiveData.data.equals("null")) {
                            String bitmap = new String(Base64.decode(listReceiveData.data, Base64.DEFAULT));
                            Log.e("print", "拼团活动专区: " + bitmap);
                            return bitmap;
                        } else {
                            Log.e("print", "拼团活动专区");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither field is used by getPintuanRegion, so clearing them does not affect a request
        // still in flight.
        this.mGson = null;
        this.mApplication = null;
    }
}
