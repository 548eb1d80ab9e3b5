/*
 * Fetches service detail data for a fragment-scoped screen. getServiceList sends the caller's
 * request map through the repository's UserService and maps each reply to a decoded JSON string.
 * Gson and Application are field-injected after construction and cleared in onDestroy, so they are
 * null once the model is destroyed.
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
import com.calmeno.clb.mvp.contract.NewTabSalesServiceDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabSalesServiceDetailModel extends BaseModel implements NewTabSalesServiceDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public NewTabSalesServiceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references lets them be released with the fragment scope; any later use
        // of either field sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    // 返回Base64解码后的服务明细JSON，失败或无数据时返回空串
    @Override
    public Observable getServiceList(HashMap map) {
        // The raw HashMap is cast unchecked to String keys and values, and the entries themselves
        // are not checked here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReSaleStat(
                (HashMap<String, String>) map).map(data -> {

            ReceiveData receiveData = data;
            // equals is called on result itself, so a reply whose result is null throws inside map
            // and the Observable errors instead of emitting.
            if (receiveData.result.equals("0")) {
                // The text "null" counts as no data, just like a null or empty field, so it is
                // never handed to the decoder.
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {

                    // Malformed Base64 makes decode throw IllegalArgumentException, which turns
                    // into an error on the stream.
                    String jsonString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "服务明细: " + jsonString);

                    return jsonString;
                } else {

                    Log.e("print", "服务明细");
                }
            }
            // A non-zero result and a success with no data both end here, so subscribers see the
            // same empty string for either.
            return "";
        });
    }


}
