/*
 * Fetches member recycle-bin data for a fragment-scoped screen. Each of the two request methods
 * sends its parameter map through the getReRecycle call of UserService, which it gets from the
 * repository manager. It then maps the response to a String. A response with result "0" and data
 * that is neither empty nor the literal text "null" yields the Base64-decoded data. Any other
 * response yields an empty string rather than an error. The injected Gson and Application are
 * dropped in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewRecycleMemberContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewRecycleMemberModel extends BaseModel implements NewRecycleMemberContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewRecycleMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only references are cleared here. Neither request method reads these fields, so clearing
        // them does not change what the maps return.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMemberList(HashMap<String, String> parameters) {
        // The list and recover calls use the same getReRecycle endpoint, so only the parameter map
        // tells the two operations apart.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRecycle(parameters).map(response -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    // Example: data "e30=" decodes to "{}". Malformed Base64 makes decode throw,
                    // and map turns that into onError on the returned stream.
                    String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "回收-会员: "+ s);
                    return s;
                } else {
                    Log.e("print", "回收-会员");
                }

            }
            // A non-"0" result and empty or "null" data both end here, so a subscriber cannot tell
            // them apart from the empty string alone.
            return "";
        });
    }
    @Override
    public Observable getMemberRecover(HashMap<String, String> parameters) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRecycle(parameters).map(response -> {
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                    Log.e("print", "回收-恢复会员: "+ s);
                    return s;
                } else {
                    Log.e("print", "回收-恢复会员");
                }
            }
            return "";
        });
    }
}
