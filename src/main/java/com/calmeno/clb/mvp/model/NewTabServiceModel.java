/*
 * Handles the fragment-scoped service management screen. It lists services, lists service types
 * and deletes a service. All three methods go to the same getNewReShopService call on UserService,
 * so only the request map supplied by the caller decides which operation the server performs. The
 * two list methods map a reply to decoded JSON text or to an empty string. The delete method maps
 * it to a Boolean. Gson and Application are field-injected and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabServiceContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabServiceModel extends BaseModel implements NewTabServiceContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public NewTabServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are nulled after the base teardown, so neither field can be used past this point.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getServiceList(HashMap map) {
        // Unchecked cast of the raw map; the entries are not checked.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService(
                (HashMap<String, String>) map).map(data -> {

            ReceiveData receiveData = data;
            // A null result makes equals throw, so the stream errors rather than emitting "".
            if (receiveData.result.equals("0")) {
                // The literal text "null" is treated like a missing value and is never decoded.
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {

                    // Bad Base64 throws IllegalArgumentException, turning into an error on the
                    // Observable.
                    String jsonString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "服务管理列表: " + jsonString);

                    return jsonString;
                } else {

                    Log.e("print", "getProductList: +服务管理列表");
                }
            }
            // Covers both a non-zero result and a success with no data, which subscribers cannot
            // tell apart.
            return "";
        });
    }

    @Override
    public Observable getServiceTypelist(HashMap map) {
        // Identical to getServiceList apart from the log text; the server tells the two apart only
        // through the map contents.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService(
                (HashMap<String, String>) map).map(data -> {

            ReceiveData receiveData = data;
            if (receiveData.result.equals("0")) {
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {

                    String jsonString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "服务分类列表: " + jsonString);

                    return jsonString;
                } else {

                    Log.e("print", "getProductList: +服务分类列表");
                }
            }
            // Same empty-string fallback as the service list, for failure or missing data.
            return "";
        });
    }

    // 结果码为"0"时视为删除成功
    @Override
    public Observable deleteShopService(HashMap map) {
        // Uses the same endpoint as the list methods, and the reply's data field is ignored
        // entirely.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReShopService(
                (HashMap<String, String>) map).map(data -> {

            ReceiveData receiveData = data;
            // Emits true only for result "0"; any other code emits false, and a null result errors
            // the stream.
            if (receiveData.result.equals("0")) {

                return true;
            }
            return false;
        });
    }


}
